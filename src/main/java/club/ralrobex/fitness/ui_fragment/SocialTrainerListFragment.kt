/*
 * Shows a list of trainers in a RecyclerView and serves as the view for
 * SocialTrainerListPresenter, which is created with this fragment and then driven by init() on
 * each created view and onResume() on each resume. The presenter calls back into the public
 * methods here to set up the list, show or hide it against its placeholder, control progress and
 * open a trainer's screen. Progress and pull-to-refresh act on the host MainActivity's binding,
 * set by the constructor and again by onAttach. onGetSocial is forwarded to the presenter, and the
 * other interface callbacks do nothing.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentSocialTrainerListBinding
import club.ralrobex.fitness.model_adapter.SocialTrainerListAdapter
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_presenter.SocialPresenter
import club.ralrobex.fitness.model_presenter.SocialTrainerListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity

import java.util.HashMap

class SocialTrainerListFragment() : Fragment(),
    SocialInterface {

    private var _binding: FragmentSocialTrainerListBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Set only by the secondary constructor; onAttach updates activityContext but not this field.
     */
    lateinit var activity: MainActivity
    var socialPresenter: SocialPresenter? = null
    /**
     * One presenter per fragment instance, kept across view recreations.
     */
    var presenter = SocialTrainerListPresenter(this)
    lateinit var activityContext: MainActivity
    lateinit var activityBinding: ActivityMainBinding

    /**
     * The FragmentManager makes a restored page (the device turned, or the process restored)
     * through the empty constructor, without the social presenter; onAttach gives it the screen.
     */
    constructor(activity: MainActivity, socialPresenter: SocialPresenter?) : this() {
        this.activity = activity
        this.socialPresenter = socialPresenter
        activityContext = this.activity
        activityBinding = this.activity.binding

        // The FragmentManager saves and restores the arguments bundle with the fragment.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the FragmentManager adds the returned root itself.
        _binding = FragmentSocialTrainerListBinding.inflate(inflater, container, false)

        // Runs after _binding is set, so list setup from the presenter can reach the views.
        presenter.init()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the activity actually attached and its binding; a host that is not MainActivity
        // throws here.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding

        val requests = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        requests.setMargins(
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            0,
            0
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreateView.
        presenter.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; binding throws until the next onCreateView.
        _binding = null
    }

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // The activity's refresh layout keeps a single listener, so this replaces any listener set
        // earlier.
        activityBinding.refresh.setOnRefreshListener(listener)
    }

    fun showProgress() {
        // Both indicators are cleared again by either hideProgress overload.
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(error: Throwable) {
        // The error is shown in the activity's container before the indicators are cleared.
        UiTools.showError(activityBinding.container, error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }

    fun initListTrainers(adapter: SocialTrainerListAdapter?) {
        // Uses activityContext rather than the fragment's context, so it needs the activity set
        // first.
        binding.listTrainers.layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
        binding.listTrainers.adapter = adapter
    }

    fun showListTrainers(show: Boolean) {
        binding.listTrainers.isVisible = show
        // With show true the list is visible and the placeholder is gone, and with false the
        // reverse.
        binding.noTrainers.isGone = show
    }

    fun openTrainer(trainerId: Int?) {
        val extra: MutableMap<String, Any?> = HashMap()
        // The id may be null; TrainerActivity receives it under the key "trainerId".
        extra["trainerId"] = trainerId
        UiTools.openActivity(activityContext, TrainerActivity::class.java, false, false, extra)
    }

    override fun onGetSocial(position: Int) {
        // Position is the adapter index of the tapped trainer.
        presenter.onGetSocial(position)
    }

    override fun onAddFriendship(position: Int) {
    }

    override fun onRemoveFriendship(position: Int) {
    }

    override fun onAcceptFriendship(position: Int) {
    }

    override fun onDeclineFriendship(position: Int) {
    }

    override fun onWithdrawFriendship(position: Int) {
    }

    override fun onReAddFriendship(position: Int) {
    }

    companion object {

        fun newInstance(
            activity: MainActivity,
            socialPresenter: SocialPresenter?
        ): SocialTrainerListFragment {
            // Uses the secondary constructor, so the activity, binding and socialPresenter are set
            // before attach.
            return SocialTrainerListFragment(activity, socialPresenter)
        }
    }
}
