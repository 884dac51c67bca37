/*
 * Shows the main dashboard inside MainActivity: news, club load, the client's trainings, the wait
 * list and the trainer's trainings. DashboardPresenter drives it by calling the setup, show, hide
 * and open methods here. The list adapters report taps through the listener interfaces, and those
 * methods pass them back to the presenter. The fragment shares the activity's refresh layout,
 * toolbar and navigation menu through activityBinding, while its own views come through binding.
 * Buying a training goes out through openTrainingBuy to DialogActivity, and the answer comes back
 * through the launcher registered in the MainActivity constructor, which ends in onBuyTraining.
 */
package club.ralrobex.fitness.ui_fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentDashboardBinding
import club.ralrobex.fitness.model_adapter.DashboardClubLoadListAdapter
import club.ralrobex.fitness.model_adapter.DashboardNewsListAdapter
import club.ralrobex.fitness.model_adapter.DashboardTrainingListAdapter
import club.ralrobex.fitness.model_listener.ClubInterface
import club.ralrobex.fitness.model_listener.NewsInterface
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.model_presenter.DashboardPresenter
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClubLoadActivity
import club.ralrobex.fitness.ui_activity.DialogActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.NewsActivity
import club.ralrobex.fitness.ui_activity.ProfileActivity
import club.ralrobex.fitness.ui_activity.TrainingActivity
import club.ralrobex.fitness.ui_contract.CustomResultContract
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface
import club.ralrobex.fitness.ui_dialog.TrainingCancelDialog

import com.google.gson.Gson

import java.util.Calendar
import java.util.concurrent.TimeUnit

class DashboardFragment() : Fragment(),
    CustomToolbarInterface, NewsInterface, TrainingListInterface, TrainingInterface, ClubInterface {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null before and
     * after.
     */
    private var _binding: FragmentDashboardBinding? = null

    /**
     * Created during field initialisation with this fragment as its view, so it already exists
     * when the secondary constructor body runs and asks it about the launcher.
     */
    var presenter: DashboardPresenter = DashboardPresenter(this)

    /**
     * The !! makes any read outside the onCreateView to onDestroyView window throw
     * NullPointerException, so presenter calls that touch views must arrive while the view exists.
     */
    val binding get() = _binding!!
    /**
     * Set when the fragment is constructed for its screen, and again in onAttach.
     */
    lateinit var activityBinding: ActivityMainBinding
    /**
     * MainActivity is required, not just any Activity, because the badge updates and the avatar
     * click go to its presenter.
     */
    lateinit var activityContext: MainActivity

    /**
     * Day of the last minute check. It is not reset on resume, so a pause that spans midnight is
     * caught by the first run after onResume.
     */
    private var lastCheckDate: Calendar = Calendar.getInstance()
    /**
     * Bound to the main looper, so the runnable and the presenter.update() it triggers run on the
     * UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Refreshes the dashboard once the day changes, checking every minute
    private val checkDateRunnable = object : Runnable {
        override fun run() {
            val currentDate: Calendar = Calendar.getInstance()
            // Only the day of year is compared. Example: a check at 23:59 on day 100 followed by
            // one at 00:00 on day 101 calls update; a pass from 31 December (365) to 1 January (1)
            // also differs and updates.
            if (currentDate.get(Calendar.DAY_OF_YEAR) != lastCheckDate.get(Calendar.DAY_OF_YEAR))
                presenter.update()
            lastCheckDate = Calendar.getInstance()
            // The runnable reschedules itself until onPause removes it. It is posted again only
            // from onResume.
            handler.postDelayed(this, TimeUnit.MINUTES.toMillis(1))
        }
    }

    companion object {
        /**
         * Goes through the MainActivity constructor, so an instance made here registers the result
         * launcher; the arguments bundle stays empty.
         */
        fun newInstance(activity: MainActivity): DashboardFragment {
            val fragment = DashboardFragment(activity)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The FragmentManager makes a restored dashboard (the device turned, or the process restored)
     * through the empty constructor, which registers no launcher; onAttach gives it the screen.
     */
    constructor(activity: MainActivity) : this() {
        activityBinding = activity.binding
        activityContext = activity
        // The launcher is registered on the host activity, so its callback lives as long as the
        // activity. An activity takes registrations only before it starts, so this runs when the
        // fragment is built, which MainPresenter.init does while the main screen is created.
        if (!presenter.isWaitResult()) {
            // The boolean form of setWaitResult is set before registering; the launcher form then
            // stores the handle that openTrainingBuy launches.
            presenter.setWaitResult(true)
            presenter.setWaitResult(
                activityContext.registerForActivityResult(
                    CustomResultContract()
                ) {
                    // getInt returns 0 for a missing key when extras exist, so these are null only
                    // when the result has no extras at all.
                    val requestCode: Int? = it.extras?.getInt("requestCode")
                    val resultCode: Int? = it.extras?.getInt("resultCode")
                    // Only RESULT_OK counts; any other result, including a cancelled dialog,
                    // ignores the answer.
                    if (resultCode == Activity.RESULT_OK && requestCode != null) {
                        when (requestCode) {
                            // Matches the requestCode 1 that openTrainingBuy puts into the dialog
                            // intent.
                            1 -> {
                                // The training is read from the presenter rather than from the
                                // result, so the presenter must hold it until the dialog returns;
                                // if it is null the answer is dropped before any progress is
                                // shown.
                                if (presenter.getTempTraining() == null)
                                    return@registerForActivityResult
                                UiTools.showProgress(activityContext)
                                // A missing "Variant" counts as 0, so the block is used only for a
                                // positive choice; any value of 0 or less pays the other way.
                                val useTrainingBlock = it.extras!!.getInt("Variant", 0) > 0
                                // Stays 0 when the training has no client training block, and that
                                // 0 is passed on to the presenter.
                                var clientTrainingBlockId = 0
                                if (presenter.getTempTraining()!!.clientTrainingBlock != null)
                                    clientTrainingBlockId =
                                        presenter.getTempTraining()!!.clientTrainingBlock!!
                                            .clientTrainingBlockId
                                onBuyTraining(
                                    presenter.getTempTraining()!!,
                                    useTrainingBlock,
                                    clientTrainingBlockId
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before presenter.init() so anything init does through binding finds the view.
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        presenter.init()
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any other activity. It
        // also restores the activity fields on an instance the FragmentManager built through the
        // empty constructor.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        layoutParams.setMargins(
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            0,
            0
        )
    }

    override fun onStart() {
        super.onStart()
        // Forwards the start to the presenter on each onStart, not just the first one.
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // post runs the check right away on the next loop pass instead of a minute later, so a
        // date change during the pause is handled at once.
        handler.post(checkDateRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops the one-minute chain; without it the runnable would keep
        // polling in the background.
        handler.removeCallbacks(checkDateRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setRefreshListener(refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        // The swipe-to-refresh layout belongs to the activity, so setting it here replaces
        // whatever listener was set on it before.
        activityBinding.refresh.setOnRefreshListener(refreshListener)
    }

    /**
     * Shows both the pull-to-refresh spinner and the UiTools progress indicator; each hideProgress
     * variant clears both.
     */
    fun showProgress() {
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    /**
     * Shows the message on the activity container before stopping both indicators.
     */
    fun hideProgress(text: String?) {
        UiTools.showText(activityBinding.container, text)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    /**
     * Same as the text variant, but the message comes from the error through UiTools.showError.
     */
    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container, error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun openProfile(client: Client?) {
        val extra = HashMap<String, Any>()
        // The whole client goes as JSON under the key "clientId". A null client is serialised by
        // Gson as the text "null".
        extra["clientId"] = Gson().toJson(client)
        UiTools.openActivity(
            activityContext,
            ProfileActivity::class.java,
            false,
            false,
            extra
        )
    }

    fun openNews(news: News) {
        // Values may be null because the news getters can return null; the map type allows it.
        val extra = HashMap<String, Any?>()
        extra["Title"] = news.getTitle()
        extra["Body"] = news.getBody()
        extra["ImageUrl"] = news.getImageUrl()
        UiTools.openActivity(
            activityContext,
            NewsActivity::class.java,
            false,
            false,
            extra
        )
    }

    fun openTraining(isTrainer: Boolean, isGroup: Boolean, training: Training?) {
        // A null training opens nothing.
        if (training != null) {
            val extra = HashMap<String, Any>()
            extra["is_trainer"] = isTrainer
            extra["is_group"] = isGroup
            // Only the id is passed; TrainingActivity gets the two flags alongside it.
            extra["trainingId"] = training.trainingId
            UiTools.openActivity(
                activityContext,
                TrainingActivity::class.java,
                false,
                false,
                extra
            )
        }
    }

    fun openClub(clubId: Int) {
        val extra = HashMap<String, Any>()
        extra["clubId"] = clubId
        UiTools.openActivity(
            activityContext,
            ClubLoadActivity::class.java,
            false,
            false,
            extra
        )
    }

    fun openTrainingBuy(training: Training) {
        var title: String
        val text: String = training.description()
        val variants = ArrayList<String>()
        // The payment choice appears only when the client has a block whose trainingsLeft is not
        // 0. Example: 3 left gives Count 2, Variant1 is the card text and Variant2 is the block
        // text with {0} replaced by 3.
        if (training.clientTrainingBlock != null
            && training.clientTrainingBlock!!.trainingsLeft != 0
        ) {
            title = ResourceTools.getString(R.string.training_personal_buy_select_title)
            variants.add(ResourceTools.getString(R.string.training_personal_buy_pay_card))
            variants.add(
                ResourceTools.getString(R.string.training_personal_buy_pay_block)
                    .replace(
                        "{0}",
                        training.clientTrainingBlock!!.trainingsLeft.toString()
                    )
            )
        } else
            title =
                if (training.isGroupTraining) ResourceTools.getString(R.string.training_group_buy_confirm_title)
                else ResourceTools.getString(R.string.training_personal_buy_confirm_title)
        val intent = Intent(activityContext, DialogActivity::class.java)
            .putExtra("Title", title)
            .putExtra("Text", text)
            .putExtra("Count", variants.size)
            .putExtra("requestCode", 1)
        // The list holds either 0 or 2 entries, so reading index 1 here is in range whenever the
        // list is not empty.
        if (variants.size > 0)
            intent.putExtra("Variant1", variants[0])
                .putExtra("Variant2", variants[1])
        // If no launcher was stored, the safe call skips the launch and no dialog opens.
        presenter.getWaitResult()?.launch(intent)
    }

    fun openDeclineTraining(training: Training) {
        // The fragment is passed as the dialog's listener, so the dialog's answers come back
        // through the methods below, such as onDeclinedTraining.
        val dialog = TrainingCancelDialog(this, training, false)
        dialog.show(activityContext.supportFragmentManager, "")
        // Clears any progress still shown once the dialog is up.
        hideProgress()
    }

    fun setLanguage(client: Client?) {
        // Only acts when the current locale language differs from the client's code, for example a
        // device on en and a client set to de. Otherwise nothing is reset.
        if (activityContext.resources.configuration.locale.language !=
            LanguageRx.getLanguageCode(
                client
            )
        ) {
            UiTools.setLanguage(activityContext, LanguageRx.getLanguageCode(client))
            // Views inflated earlier keep their old text after the locale changes, so each header
            // and placeholder label is set again from resources.
            binding.newsHeaderText.setText(R.string.dashboard_news)
            binding.clearNews.text = ResourceTools.getString(R.string.schedule_filter_clear)
            binding.clubLoadHeaderText.setText(R.string.dashboard_club_load_title)
            binding.clientTrainingsHeaderText.setText(R.string.dashboard_client_trainings_title)
            binding.waitListHeaderText.setText(R.string.dashboard_wait_list_title)
            binding.trainerTrainingsHeaderText.setText(R.string.dashboard_trainer_trainings_title)
            binding.nothingClientText.setText(R.string.schedule_trainings_nothing)
            binding.nothingWaitListText.setText(R.string.schedule_trainings_nothing)
            binding.nothingTrainerText.setText(R.string.schedule_trainings_nothing)
            // The bottom navigation belongs to the activity. Its titles are matched by item id,
            // and items with other ids keep their titles.
            val menu = activityContext.binding.navigation.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == R.id.navigation_dashboard)
                    item.setTitle(R.string.dashboard_title)
                else if (item.itemId == R.id.navigation_schedule)
                    item.setTitle(R.string.schedule_client_title)
                else if (item.itemId == R.id.navigation_social)
                    item.setTitle(R.string.social_title)
                else if (item.itemId == R.id.navigation_chats)
                    item.setTitle(R.string.social_chats_title)
                else if (item.itemId == R.id.navigation_contract)
                    item.setTitle(R.string.contract_main_title)
            }
        }
    }

    fun setupNews(adapter: DashboardNewsListAdapter) {
        // The clear button is wired here, so it does nothing until the presenter calls setupNews.
        binding.clearNews.setOnClickListener {
            presenter.clearNews()
        }
        val newsLayoutManager = LinearLayoutManager(
            activityContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Together with reverseLayout this sets which edge adapter position 0 and a short list sit
        // against; change the two flags together.
        newsLayoutManager.setStackFromEnd(true)
        newsLayoutManager.reverseLayout = true
        binding.news.layoutManager = newsLayoutManager
        // Each call adds another divider decoration to the same RecyclerView.
        binding.news.addItemDecoration(
            DividerItemDecoration(
                activityContext,
                newsLayoutManager.orientation
            )
        )
        binding.news.itemAnimator = DefaultItemAnimator()
        binding.news.adapter = adapter
    }

    fun setupClubLoad(adapter: DashboardClubLoadListAdapter) {
        // Horizontal like the news row, but with no divider and no item animator.
        val clubLoadLayoutManager = LinearLayoutManager(
            activityContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.clubLoad.layoutManager = clubLoadLayoutManager
        binding.clubLoad.adapter = adapter
    }

    /**
     * The three training lists share this vertical setup and differ only in the RecyclerView they
     * fill.
     */
    fun setupClientTrainings(adapter: DashboardTrainingListAdapter) {
        val trainingLayoutManager = LinearLayoutManager(
            activityContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.listClientTrainings.layoutManager = trainingLayoutManager
        binding.listClientTrainings.itemAnimator = DefaultItemAnimator()
        binding.listClientTrainings.adapter = adapter
    }

    fun setupClientWaitlist(adapter: DashboardTrainingListAdapter) {
        val trainingLayoutManager = LinearLayoutManager(
            activityContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.listWait.layoutManager = trainingLayoutManager
        binding.listWait.itemAnimator = DefaultItemAnimator()
        binding.listWait.adapter = adapter
    }

    fun setupTrainerTrainings(adapter: DashboardTrainingListAdapter) {
        val trainingLayoutManager = LinearLayoutManager(
            activityContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.listTrainerTrainings.layoutManager = trainingLayoutManager
        binding.listTrainerTrainings.itemAnimator = DefaultItemAnimator()
        binding.listTrainerTrainings.adapter = adapter
    }

    fun updateTrainingCount() {
        // Badge counts live in the activity's bottom navigation, so each update is handed to
        // MainActivity's presenter.
        activityContext.presenter.updateTrainingBadgeCount()
    }

    fun updateSocialCount() {
        activityContext.presenter.updateSocialBadgeCount()
    }

    fun updateChatCount() {
        activityContext.presenter.updateChatBadgeCount()
    }

    fun updateContractCount() {
        activityContext.presenter.updateContractBadgeCount()
    }

    fun showNews(show: Boolean) {
        // The header and its row always share one visibility.
        binding.newsHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.news.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showClubLoad(show: Boolean) {
        binding.clubLoadHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.clubLoad.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Three states: null hides the whole section, true shows the list, and false shows the header
     * with the empty placeholder instead of the list.
     */
    fun showClientTrainings(show: Boolean?) {
        if (show == null) {
            binding.clientTrainingsHeader.visibility = View.GONE
            binding.listClientTrainings.visibility = View.GONE
            binding.noClientTrainings.visibility = View.GONE
        } else {
            binding.clientTrainingsHeader.visibility = View.VISIBLE
            binding.listClientTrainings.visibility = if (show) View.VISIBLE else View.GONE
            binding.noClientTrainings.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    fun showWaitList(show: Boolean?) {
        if (show == null) {
            binding.waitListHeader.visibility = View.GONE
            binding.listWait.visibility = View.GONE
            binding.noWaitList.visibility = View.GONE
        } else {
            // Unlike the client and trainer sections, false hides the header too and the
            // placeholder is never shown, so an empty wait list leaves no visible section.
            binding.waitListHeader.visibility = if (show) View.VISIBLE else View.GONE
            binding.listWait.visibility = if (show) View.VISIBLE else View.GONE
            binding.noWaitList.visibility = View.GONE
        }
    }

    fun showTrainerTrainings(show: Boolean?) {
        if (show == null) {
            binding.trainerTrainingsHeader.visibility = View.GONE
            binding.listTrainerTrainings.visibility = View.GONE
            binding.noTrainerTrainings.visibility = View.GONE
        } else {
            binding.trainerTrainingsHeader.visibility = View.VISIBLE
            binding.listTrainerTrainings.visibility = if (show) View.VISIBLE else View.GONE
            binding.noTrainerTrainings.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    fun showForTrainer(show: Boolean) {
        // true only shows the header and leaves the list and placeholder to showTrainerTrainings;
        // false hides all three parts.
        binding.trainerTrainingsHeader.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            binding.listTrainerTrainings.visibility = View.GONE
            binding.noTrainerTrainings.visibility = View.GONE
        }
        // All three lists lose their padding whichever value is passed.
        binding.listClientTrainings.setPaddingRelative(0, 0, 0, 0)
        binding.listWait.setPaddingRelative(0, 0, 0, 0)
        binding.listTrainerTrainings.setPaddingRelative(0, 0, 0, 0)
    }

    override fun getCustomToolbar(): View? {
        // Changes the shared activity toolbar in place and returns no view of its own; the avatar
        // click is handled by MainActivity's presenter.
        activityBinding.toolbar.filter.visibility = View.GONE
        activityBinding.toolbar.avatar.visibility = View.VISIBLE
        activityBinding.toolbar.avatar.setOnClickListener { activityContext.presenter.onClickAvatar() }
        return null
    }

    override fun onGetNews(position: Int) {
        presenter.onGetNews(position)
    }

    override fun onDeleteNews(position: Int) {
        presenter.deleteNews(position)
    }

    override fun onGetTraining(
        position: Int,
        isTrainer: Boolean,
        isGroup: Boolean,
        isWaitList: Boolean,
        isRequest: Boolean
    ) {
        // Adapter callbacks pass the position and flags on, and the presenter finds the training
        // in its own lists.
        presenter.onGetTraining(position, isTrainer, isGroup, isWaitList)
    }

    override fun onAcceptTraining(
        position: Int,
        isTrainer: Boolean,
        isGroup: Boolean,
        isWaitList: Boolean,
        isRequest: Boolean
    ) {
        presenter.onAcceptTraining(position, isTrainer, isGroup, isWaitList)
    }

    override fun onDeclineTraining(
        position: Int,
        isTrainer: Boolean,
        isGroup: Boolean,
        isWaitList: Boolean,
        isRequest: Boolean
    ) {
        presenter.onDeclineTraining(position, isTrainer, isGroup, isWaitList)
    }

    override fun onBuyTraining(
        training: Training,
        useTrainingBlock: Boolean,
        clientTrainingBlockId: Int
    ) {
        // Reached from the dialog result callback in the constructor, as well as from a listener
        // call.
        presenter.onBuyTraining(training, useTrainingBlock, clientTrainingBlockId)
    }

    override fun onDeclineTraining(training: Training) {
        // Asking to decline opens a confirmation dialog first; the confirmed decline arrives later
        // in onDeclinedTraining.
        openDeclineTraining(training)
    }

    override fun onCancelTraining(training: Training) {

    }

    override fun onDeclinedTraining(training: Training) {
        // The decline confirmed in the cancel dialog is handed to the presenter.
        presenter.onDeclinedTraining(training)
    }

    override fun onCanceledTraining(training: Training) {

    }

    override fun onLeaveWaitList(training: Training) {

    }

    override fun onGetClub(position: Int) {
        // Club rows report only their position, and the presenter finds the club from it.
        presenter.onGetClub(position)
    }
}
