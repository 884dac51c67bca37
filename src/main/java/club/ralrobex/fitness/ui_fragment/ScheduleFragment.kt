/*
 * Shows a schedule split into trainings, client requests and trainer requests, and acts as the
 * view that SchedulePresenter drives through the public methods below. The host MainActivity
 * supplies the refresh control, progress, messages and toolbar. This fragment fills the toolbar
 * with a requests tab plus seven day tabs, and forwards tab selection, swipes and item taps to the
 * presenter. For filtering, the presenter's filter goes to ScheduleFilterActivity as Gson JSON,
 * and the edited filter comes back through a launcher registered in onCreate. Order matters:
 * onAttach sets the activity references, onCreate registers the launcher, and onCreateView applies
 * any filter argument before presenter.init.
 */
package club.ralrobex.fitness.ui_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Filter
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentScheduleBinding
import club.ralrobex.fitness.databinding.ToolbarScheduleBinding
import club.ralrobex.fitness.model_adapter.ScheduleListAdapter
import club.ralrobex.fitness.model_listener.ScheduleSwipeListenerInterface
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.model_presenter.SchedulePresenter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.ScheduleFilterActivity
import club.ralrobex.fitness.ui_activity.TrainingActivity
import club.ralrobex.fitness.ui_contract.CustomResultContract
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import kotlin.properties.Delegates

/**
 * Implements the toolbar, training-list and swipe callback interfaces, so the host and the
 * adapters can pass events to this fragment, which hands them on to the presenter.
 */
class ScheduleFragment() : Fragment(),
    CustomToolbarInterface,
    TrainingListInterface,
    ScheduleSwipeListenerInterface {

    /**
     * The FragmentManager makes a restored schedule (the device turned, or the process restored)
     * through the empty constructor: whether it is the trainer's comes back from the arguments,
     * the screen in onAttach.
     */
    constructor(activity: MainActivity, isTrainer: Boolean) : this() {
        // The presenter reads this "isTrainer" key through requireArguments, so the key must match
        // the one used in the presenter property.
        arguments = bundleOf("isTrainer" to isTrainer)
        // These two are assigned again in onAttach. On an instance restored through the empty
        // constructor, onAttach is the only place that sets them.
        activityBinding = activity.binding
        activityContext = activity
    }

    /**
     * Set only between onCreateView and onDestroyView. Outside that window the binding getter's !!
     * throws NullPointerException.
     */
    private var _binding: FragmentScheduleBinding? = null
    /**
     * Assigned only in getCustomToolbar. setupTabs dereferences it with !!, so it must run after
     * that inflation.
     */
    private var toolbarBinding: ToolbarScheduleBinding? = null

    /**
     * Built on first access. requireArguments throws IllegalStateException if the fragment was
     * created without arguments.
     */
    val presenter by lazy { SchedulePresenter(this, requireArguments().getBoolean("isTrainer")) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)

        // When the filter key was never put into the arguments, getString yields null, and Gson's
        // fromJson returns null for a null string, so setFilter receives null.
        arguments?.also {
            presenter.setFilter(
                Gson().fromJson(
                    it.getString(FILTER_ARGUMENT), Filter::class.java
                )
            )
            // Removing the key means a later onCreateView, such as after returning from the back
            // stack, does not reapply the initial filter over the presenter's current one.
            it.remove(FILTER_ARGUMENT)
        }

        // Runs after setFilter, so init already sees the initial filter.
        presenter.init()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment is started, which is why it sits in
        // onCreate rather than in a click handler.
        filterResult = registerForActivityResult(CustomResultContract()) {
            // getInt returns 0 for a missing key, so a result without requestCode never matches
            // INTENT_FILTER (1). Likewise, a missing resultCode gives 0, not RESULT_OK (-1), so
            // that result is ignored.
            if (it?.extras?.getInt("requestCode") == INTENT_FILTER) {
                if (it.extras?.getInt("resultCode") == Activity.RESULT_OK) {
                    it.extras?.also{ intent ->
                        presenter.updateFilteredList(
                            Gson().fromJson(
                                intent.getString(FILTER_ARGUMENT), Filter::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.removeGestureDetector()
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the activity actually attached and its binding. Throws ClassCastException if the
        // host is not a MainActivity.
        activityContext = context as MainActivity
        // Replaces whatever the constructor stored, so later calls use the activity actually
        // attached.
        activityBinding = activityContext.binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding only. toolbarBinding stays set.
        _binding = null
    }


    // Variables
    lateinit var activityBinding: ActivityMainBinding
    lateinit var activityContext: MainActivity
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, for
     * example if onClickFilter runs first.
     */
    private var filterResult: ActivityResultLauncher<Intent> by Delegates.notNull()

    // Binding
    val binding: FragmentScheduleBinding get() = _binding!!

    // Public methods
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        // The SwipeRefreshLayout belongs to the activity's layout, not to this fragment's view.
        activityBinding.refresh.setOnRefreshListener(listener)
    }

    fun showProgress() {
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    /**
     * Shows the message in the activity's container first, then stops both indicators the same way
     * as the plain overload.
     */
    fun hideProgress(text: String?) {
        UiTools.showText(activityBinding.container, text)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container, error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun getTabs(): TabLayout {
        // findViewById returns null when no tabsDays view is in the appbar, and the cast to
        // non-null TabLayout then throws.
        return activityContext.binding.toolbarAppbar.findViewById(R.id.tabsDays) as TabLayout
    }

    fun onClickFilter() {
        // requestCode goes in the extras because the result callback in onCreate matches on that
        // extra.
        val intent = Intent(context, ScheduleFilterActivity::class.java)
            .putExtra(FILTER_ARGUMENT, Gson().toJson(presenter.getFilter()))
            .putExtra("isTrainer", presenter.isTrainer())
            .putExtra("requestCode", INTENT_FILTER)
        filterResult.launch(intent)
    }

    fun initListSchedule(adapter: ScheduleListAdapter, type: Int) {
        // The type codes come from presenter getters and are compared in order by equality. An
        // unknown type returns without setting up any list.
        val table = when(type) {
            presenter.getTRAININGS() -> {
                binding.listTrainings
            }
            presenter.getCLIENT_REQUESTS() -> {
                binding.listClientRequests
            }
            presenter.getTRAINER_REQUESTS() -> {
                binding.listTrainerRequests
            }
            else ->
                return
        }
        // A new LinearLayoutManager is made on each call, because one layout manager cannot serve
        // two RecyclerViews.
        val mLayoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
        table.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }
    }

    fun setListPadding() {
        // Only the trainings list gets bottom padding equal to the bottom navigation height.
        binding.listTrainings.setPaddingRelative(0, 0, 0,
            ResourceTools.getDimension(R.dimen.bottom_navigation_height)
        )
    }

    /**
     * noTrainings is shared by three branches, so the last call wins. For example,
     * showList(TRAININGS, true) followed by showList(CLIENT_REQUESTS, false) leaves noTrainings
     * visible. HIDE_ALL hides all six views, and an unmatched type changes nothing.
     */
    fun showList(type: Int, show: Boolean) {
        when(type) {
            presenter.getTRAININGS() -> {
                binding.listTrainings.visibility = if (show) View.VISIBLE else View.GONE
                binding.noTrainings.visibility = if (show) View.GONE else View.VISIBLE
            }
            presenter.getCLIENT_REQUESTS() -> {
                binding.clientRequestsHeader.visibility = if (show) View.VISIBLE else View.GONE
                binding.listClientRequests.visibility = if (show) View.VISIBLE else View.GONE
                // For no trainings
                binding.noTrainings.visibility = if (show) View.GONE else View.VISIBLE
            }
            presenter.getTRAINER_REQUESTS() -> {
                binding.trainerRequestsHeader.visibility = if (show) View.VISIBLE else View.GONE
                binding.listTrainerRequests.visibility = if (show) View.VISIBLE else View.GONE
                // For no trainings
                binding.noTrainings.visibility = if (show) View.GONE else View.VISIBLE
            }
            presenter.getHIDE_ALL() -> {
                binding.listTrainings.visibility = View.GONE
                binding.noTrainings.visibility = View.GONE
                binding.clientRequestsHeader.visibility = View.GONE
                binding.listClientRequests.visibility = View.GONE
                binding.trainerRequestsHeader.visibility = View.GONE
                binding.listTrainerRequests.visibility = View.GONE
            }
        }
    }

    fun openTraining(isTrainer: Boolean, trainerId: Int) {
        // The trainerId argument is passed under the key "trainingId", together with "is_trainer".
        val extra = HashMap<String, Any?>().apply {
            put("is_trainer", isTrainer)
            put("trainingId", trainerId)
        }
        UiTools.openActivity(
            activityContext, TrainingActivity::class.java, false, false, extra
        )
    }

    fun showTitle(title: String?, subtitle: String) {
        // The title is set in both branches, and a null title clears the text. An empty subtitle
        // hides the subtitle view instead of showing a blank line.
        when(subtitle.isEmpty()) {
            true -> {
                activityContext.binding.toolbar.toolbarTitle.text = title
                activityContext.binding.toolbar.toolbarSubtitle.visibility = View.GONE
            }
            false -> {
                activityContext.binding.toolbar.toolbarTitle.text = title
                activityContext.binding.toolbar.toolbarSubtitle.text = subtitle
                activityContext.binding.toolbar.toolbarSubtitle.visibility = View.VISIBLE
            }
        }
    }

    fun setupTabs() {
        // Clearing first keeps the tab count at eight when rebuilt. Position 0 is the requests
        // tab, position 1 is today and positions 2 to 7 are the following days, and the presenter
        // receives these positions.
        toolbarBinding!!.tabsDays.removeAllTabs()
        // Add requests tab
        toolbarBinding!!.tabsDays.addTab(toolbarBinding!!.tabsDays.newTab().apply {
            setText(R.string.schedule_days_requests)
        })
        // Add other tabs for days
        val calendar = Calendar.getInstance()
        // Future tabs show the day of the month above the weekday name. Today's tab puts only the
        // day number into the format string with the today label.
        val tabFormat = SimpleDateFormat("d\nEEEE", ResourceTools.getLocale())
        val tabFormatToday = SimpleDateFormat("d", ResourceTools.getLocale())
        for (i in 0 until 7) {
            toolbarBinding!!.tabsDays.addTab(toolbarBinding!!.tabsDays.newTab().apply {
                // For today
                if (i == 0)
                    text = StringTools.capitalized(
                        ResourceTools.getString(
                            R.string.schedule_day_list_format,
                            tabFormatToday.format(calendar.time),
                            ResourceTools.getString(R.string.schedule_today)
                        )
                    )
                // For future
                else
                    text = StringTools.capitalized(
                        tabFormat.format(calendar.time)
                    )
            })
            // Advances one day after each tab. Calendar rolls over month and year ends, so the
            // 31st is followed by the 1st.
            calendar.add(Calendar.DATE, 1)
        }
        // Add padding for first tab
        val edge = ResourceTools.getDimension(R.dimen.edge_margin)
        toolbarBinding!!.tabsDays.getChildAt(0).setPadding(
            edge,
            0,
            edge,
            0
        )
        // Set listener to update schedule list
        toolbarBinding!!.tabsDays.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting also refreshes, so tapping the current tab reloads its list.
            override fun onTabSelected(tab: TabLayout.Tab) = presenter.updateFilteredList(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = presenter.updateFilteredList(tab.position)
        })
    }

    fun updateSchedule() {
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it. That lets these two methods be called from background threads.
        activityContext.runOnUiThread {
            presenter.updateSchedule()
        }
    }

    fun loadSchedule() {
        activityContext.runOnUiThread {
            presenter.loadSchedule()
        }
    }


    // Interface ScheduleSwipeListenerInterface methods
    override fun onLeftSwipe() {
        // Swipe directions go to the presenter unchanged. Mapping them to tab or day changes is
        // left to the presenter.
        presenter.onLeftSwipe()
    }

    override fun onRightSwipe() {
        presenter.onRightSwipe()
    }

    // Interface CustomToolbarInterface methods
    override fun getCustomToolbar(): View {
        // The toolbar views belong to the activity, so hiding the avatar and showing the filter
        // button change the shared toolbar.
        activityBinding.toolbar.avatar.visibility = View.GONE
        activityBinding.toolbar.filter.also {
            it.visibility = View.VISIBLE
            it.setOnClickListener { _ -> onClickFilter() }
        }
        // Inflated without a parent. The host attaches the returned root, and setupTabs must
        // follow here because it relies on this binding.
        toolbarBinding = ToolbarScheduleBinding.inflate(LayoutInflater.from(context))
        setupTabs()
        return toolbarBinding!!.root
    }

    // Interface TrainingListInterface methods
    override fun onAcceptTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) { }

    /**
     * Declining, like accepting, is a no-op on this screen.
     */
    override fun onDeclineTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) { }

    override fun onGetTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean, isRequest: Boolean) {
        // Only position and isTrainer reach the presenter. The group, wait-list and request flags
        // are dropped.
        presenter.onGetTraining(position, isTrainer)
    }

    companion object {
        /**
         * Compared with the "requestCode" extra in the result callback registered in onCreate.
         */
        const val INTENT_FILTER = 1
        private const val FILTER_ARGUMENT = "filters"

        /**
         * Goes through the secondary constructor, so the arguments carry "isTrainer" for the lazy
         * presenter.
         */
        fun newInstance(activity: MainActivity, isTrainer: Boolean) = ScheduleFragment(activity, isTrainer)
    }

}
