/*
 * Shows the user's social requests in a RecyclerView and serves as the view for
 * SocialRequestListPresenter, which is built with this fragment and then driven by two calls:
 * init() once per created view and onResume() on each resume. The presenter calls back into the
 * public methods here to set up the list, its swipe handling, the rejected-requests checkbox,
 * progress, navigation and badge counts. Progress and pull-to-refresh use the host MainActivity's
 * binding, so those calls need the fragment constructed with or attached to that activity. List
 * views are reachable only while the view exists. Each FriendshipInterface callback that carries a
 * request position or a dialog result is forwarded to the presenter.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentSocialRequestListBinding
import club.ralrobex.fitness.model_adapter.SocialRequestListAdapter
import club.ralrobex.fitness.model_listener.FriendshipInterface
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_presenter.SocialPresenter
import club.ralrobex.fitness.model_presenter.SocialRequestListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity
import club.ralrobex.fitness.ui_custom.RequestSwipeController
import club.ralrobex.fitness.ui_dialog.FriendshipCancelDialog

import java.util.HashMap

class SocialRequestListFragment() : Fragment(), SocialInterface, FriendshipInterface {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSocialRequestListBinding? = null
    /**
     * Throws NullPointerException when read outside that window, so every list method below needs
     * a live view.
     */
    val binding get() = _binding!!

    /**
     * Null when the fragment was made through the empty constructor.
     */
    var socialPresenter: SocialPresenter? = null
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * One presenter per fragment instance, kept across view recreations; init runs again for each
     * new view.
     */
    var presenter = SocialRequestListPresenter(this)
    lateinit var activityBinding: ActivityMainBinding
    /**
     * Set by the secondary constructor or onAttach; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityContext: MainActivity

    /**
     * The FragmentManager makes a restored page (the device turned, or the process restored)
     * through the empty constructor, without the social presenter; onAttach gives it the screen.
     */
    constructor(activity: MainActivity, socialPresenter: SocialPresenter?) : this() {
        this.socialPresenter = socialPresenter
        this.activityBinding = activity.binding
        this.activityContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        _binding = FragmentSocialRequestListBinding.inflate(inflater, container, false)

        // Runs after _binding is set, so any callback from init into the list methods finds the
        // binding ready.
        presenter.init()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the activity passed to the constructor with the one actually attached; a host
        // that is not MainActivity throws ClassCastException.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding

        val noUnprocessedParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        noUnprocessedParams.setMargins(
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
        _binding = null
    }

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // The refresh layout belongs to the activity and holds a single listener, so this replaces
        // any listener set earlier.
        activityBinding.refresh.setOnRefreshListener(listener)
    }

    fun showProgress() {
        // Turns on two indicators; each hideProgress overload turns both off.
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(text: String?) {
        // The message goes into the activity's container before both indicators are cleared.
        UiTools.showText(activityBinding.container, text)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }

    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container, error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }

    fun initItemTouchHelper(adapter: SocialRequestListAdapter?) {
        // Throws if the adapter is null.
        val swipeController = RequestSwipeController(adapter!!, this)
        itemTouchHelper = ItemTouchHelper(swipeController)
        // Must run before attachItemTouchHelper, which dereferences itemTouchHelper with !!.
        itemTouchHelper!!.attachToRecyclerView(binding.listRequests)
    }

    // Swipe actions are disabled while rejected requests are shown
    fun attachItemTouchHelper(showRejected: Boolean) {
        // Attaching to null detaches the helper from its current list.
        if (showRejected) itemTouchHelper!!.attachToRecyclerView(null)
        else itemTouchHelper!!.attachToRecyclerView(binding.listRequests)
    }

    fun initListRequests(adapter: SocialRequestListAdapter?) {
        // Uses the fragment's context, which is null while the fragment is detached.
        binding.listRequests.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listRequests.adapter = adapter
    }

    fun showListRequests(show: Boolean) {
        binding.listRequests.isVisible = show
        // With show true the list is visible and the placeholder is gone, and with false the
        // reverse.
        binding.noRequests.isGone = show
    }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.checkRejectedRequests.setOnCheckedChangeListener(listener)
    }

    fun openFriendshipCancelDialog(client: Client?, trainer: Trainer?) {
        val dialog = FriendshipCancelDialog(
            this, client, trainer,
            false
        )
        // Shown through the activity's fragment manager, so the dialog is managed by the activity.
        dialog.show(activityContext.supportFragmentManager, "")
    }

    fun openClient(clientId: Int?) {
        val extra: MutableMap<String, Any?> = HashMap()
        // The id may be null; ClientActivity receives it under the key "clientId".
        extra["clientId"] = clientId
        UiTools.openActivity(activityContext, ClientActivity::class.java, false, false, extra)
    }

    fun openTrainer(trainerId: Int?) {
        val extra: MutableMap<String, Any?> = HashMap()
        extra["trainerId"] = trainerId
        UiTools.openActivity(activityContext, TrainerActivity::class.java, false, false, extra)
    }

    fun updateSocialCount() {
        activityContext.presenter.updateSocialBadgeCount()
        // Throws NullPointerException when socialPresenter was never passed in.
        socialPresenter!!.fragment.updateBadges(2)
    }

    override fun onGetSocial(position: Int) {
        // Position is the adapter index of the tapped request.
        presenter.onGetSocial(position)
    }

    override fun onAddFriendship(position: Int) {
    }

    override fun onRemoveFriendship(position: Int) {
    }

    override fun onRemovedFriendship(client: Client?, trainer: Trainer?) {
    }

    override fun onAcceptFriendship(position: Int) {
        presenter.onAcceptFriendship(position)
    }

    override fun onDeclineFriendship(position: Int) {
        presenter.onDeclineFriendship(position)
    }

    override fun onDeclinedFriendship(client: Client?, trainer: Trainer?) {
        // Result of a decline carries the client and trainer in place of a position.
        presenter.onDeclinedFriendship(client, trainer)
    }

    override fun onWithdrawFriendship(position: Int) {}

    override fun onReAddFriendship(position: Int) {
        presenter.onReAddFriendship(position)
    }

    companion object {
        fun newInstance(
            activity: MainActivity,
            socialPresenter: SocialPresenter?
        ): SocialRequestListFragment {
            // Goes through the secondary constructor, so the activity and socialPresenter are set
            // before attach.
            return SocialRequestListFragment(activity, socialPresenter)
        }
    }
}
