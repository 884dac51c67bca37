/*
 * Shows a vertical list of friendships as one page of the social screen, with
 * SocialFriendListPresenter doing the loading. Its public methods let a caller set the list
 * adapter, switch between the list and an empty-state view, and show or hide progress. Progress is
 * shown in two places at once, the activity's shared swipe-refresh spinner and the UiTools
 * indicator, and every hideProgress variant clears both, optionally showing a message or error
 * first. Row taps arrive through SocialInterface, and onGetSocial passes the position on to the
 * presenter. openClient and openTrainer open detail screens, passing the id in an extras map.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentSocialFriendListBinding
import club.ralrobex.fitness.model_adapter.SocialFriendListAdapter
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_presenter.SocialFriendListPresenter
import club.ralrobex.fitness.model_presenter.SocialPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity

class SocialFriendListFragment() : Fragment(),
        SocialInterface {

    companion object {
        /**
         * socialPresenter may be null and is stored without a check.
         */
        fun newInstance(activity: MainActivity, socialPresenter: SocialPresenter?): SocialFriendListFragment {
            return SocialFriendListFragment(activity, socialPresenter)
        }
    }

    private var _binding: FragmentSocialFriendListBinding? = null
    val binding: FragmentSocialFriendListBinding get() = _binding!!

    /**
     * Null for instances made through the empty constructor, and also when newInstance is given
     * null.
     */
    var socialPresenter: SocialPresenter? = null
    var presenter = SocialFriendListPresenter(this)
    lateinit var activityBinding: ActivityMainBinding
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
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is set before presenter.init runs.
        _binding = FragmentSocialFriendListBinding.inflate(inflater, container, false)
        presenter.init()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException for any host other than MainActivity; these
        // assignments also fill the activity fields for instances made through the empty
        // constructor.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding

        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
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

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onGetSocial(position: Int) {
        // Passes the tapped row's position through unchanged.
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

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // The SwipeRefreshLayout belongs to the activity and keeps only one listener, so this
        // replaces any listener set there by another page.
        activityBinding.refresh.setOnRefreshListener(listener)
    }

    fun showProgress() {
        // Starts both indicators, matching the hideProgress variants, each of which stops both.
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(text: String?) {
        // The message is shown before both indicators are cleared; the error variant below does
        // the same through UiTools.showError.
        UiTools.showText(activityBinding.container, text)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container, error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    fun initListFriends(adapter: SocialFriendListAdapter?) {
        // Builds a new vertical, non-reversed layout manager on each call; a null adapter leaves
        // the list empty.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(
                activityContext,
                RecyclerView.VERTICAL,
                false
        )
        binding.listFriends.layoutManager = layoutManager
        binding.listFriends.adapter = adapter
    }

    fun showListFriends(show: Boolean) {
        // The list and the empty-state view are always set opposite each other: true shows the
        // list and hides noFriends, false does the reverse.
        binding.listFriends.visibility = if (show) View.VISIBLE else View.GONE
        binding.noFriends.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun openClient(clientId: Int?) {
        val extra: HashMap<String, Any?> = HashMap<String, Any?>()
        // The id is stored under the key clientId, and a null id is put in as it is.
        extra.put("clientId", clientId)
        UiTools.openActivity(
                activityContext,
                ClientActivity::class.java,
                false,
                false,
                extra
        )
    }

    fun openTrainer(trainerId: Int?) {
        val extra: HashMap<String, Any?> = HashMap<String, Any?>()
        // Same as openClient, but with the key trainerId and the trainer screen.
        extra.put("trainerId", trainerId)
        UiTools.openActivity(
                activityContext,
                TrainerActivity::class.java,
                false,
                false,
                extra
        )
    }
}
