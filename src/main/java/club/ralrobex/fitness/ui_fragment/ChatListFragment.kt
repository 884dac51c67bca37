/*
 * Shows the user's chat list inside MainActivity and acts as the view for a ChatListPresenter,
 * which gets lifecycle and social-row events from here and calls back into the progress and
 * visibility methods. The fragment inflates only the list and its empty-state view. The
 * pull-to-refresh control, the message container and the toolbar all belong to the host activity's
 * binding, which onAttach takes from the real host. The presenter is resumed on every onResume.
 * The view binding is valid only between onCreateView and onDestroyView. Opening a chat copies a
 * ChatHeader into a map of extras and starts ChatActivity with it.
 */
package club.ralrobex.fitness.ui_fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentChatListBinding
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_presenter.ChatListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

class ChatListFragment() : Fragment(),
    CustomToolbarInterface, SocialInterface {
    /**
     * The FragmentManager makes a restored list (the device turned, or the process restored)
     * through the empty constructor; onAttach gives it the screen.
     */
    constructor(activity: MainActivity) : this() {
        // Both fields are set again in onAttach from the host the fragment is actually attached
        // to, so the activity passed here only matters until then.
        activityBinding = activity.binding
        activityContext = activity
    }
    companion object {
        /**
         * No arguments bundle is filled here, so nothing passed in survives a restore; onAttach
         * supplies the host again.
         */
        fun newInstance(activity: MainActivity) = ChatListFragment(activity)
    }
    /**
     * Built eagerly when the fragment object is created, before any view or host exists. Any call
     * the presenter makes into binding before onCreateView would throw.
     */
    var presenter = ChatListPresenter(this)
    private var _binding: FragmentChatListBinding? = null
    /**
     * Non-null accessor over _binding: it throws NullPointerException when read before
     * onCreateView or after onDestroyView, so late callbacks must not reach it.
     */
    val binding get() = _binding!!
    /**
     * Reading either lateinit field before the constructor or onAttach has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityBinding: ActivityMainBinding
    lateinit var activityContext: MainActivity

    //----------------------------------------------------------------------------------- OVERRIDES
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        _binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the activity this fragment is actually attached to and its binding. A host that is
        // not a MainActivity throws ClassCastException here.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        params.setMargins (
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            0,
            0
        )
    }

    //----------------------------------------------------------------------------------- LIFECYCLE
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed hierarchy is not held while the fragment
        // object lives on, for example on the back stack.
        _binding = null
    }

    //------------------------------------------------------------------------------ VIEW CONTRACTS
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) { activityBinding.refresh.setOnRefreshListener(listener)}
    fun showProgress() {
        activityBinding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }
    fun hideProgress() {
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    /**
     * All three hideProgress overloads stop the spinner and the activity-wide progress. This one
     * first shows the given text in the activity's container, and the Throwable overload shows the
     * error there instead.
     */
    fun hideProgress(text: String?) {
        UiTools.showText(activityBinding.container, text)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container,  error)
        activityBinding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    /**
     * Exactly one of the two views is visible: show = true gives list VISIBLE and noChats GONE,
     * and false gives the reverse.
     */
    fun showListChats(show: Boolean) {
        binding.listChats.visibility = if (show) VISIBLE else GONE
        binding.noChats.visibility = if (show) GONE else VISIBLE
    }
    //------------------------------------------------------------------------------- ChatAdapter INTERFACE
    fun openChat(chatHeader: ChatHeader) {
        // The receiving screen must look the values up by these same string keys; name and photo
        // are taken from roomName and imgUrl, so those two keys differ from the field names.
        val extra: MutableMap<String, Any?> = HashMap()
        extra["roomType"] = chatHeader.roomType
        extra["roomId"] = chatHeader.roomId
        extra["entityType"] = chatHeader.entityType
        extra["entityId"] = chatHeader.entityId
        extra["clientId"] = chatHeader.clientId
        extra["trainerId"] = chatHeader.trainerId
        extra["clubId"] = chatHeader.clubId
        extra["name"] = chatHeader.roomName
        extra["photo"] = chatHeader.imgUrl
        UiTools.openActivity(activityContext as Activity, ChatActivity::class.java, false, false, extra)
    } //openChat()

    //------------------------------------------------------------------------------- OBJECT INTERFACE
    override fun getCustomToolbar(): View? {
        // Sets up the shared activity toolbar for this page: the filter is hidden and the avatar
        // is shown, with clicks going to the activity's presenter. It returns no view of its own.
        activityBinding.toolbar.filter.visibility = GONE
        activityBinding.toolbar.avatar.visibility = VISIBLE
        activityBinding.toolbar.avatar.setOnClickListener { activityContext.presenter.onClickAvatar() }
        return null
    }

    override fun onGetSocial(position: Int) {
        // Only this social callback has a body; it passes the row position to the presenter
        // unchanged, and the friendship callbacks below do nothing on this list.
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

}
