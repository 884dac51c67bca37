/*
 * Loads the client's incoming friendship requests from the server, either pending or rejected
 * depending on the switch, and acts on a row. Accepting and re-adding go straight through
 * change(). change() sends one request and, on success, reloads the list and refreshes the social
 * counter. A decline first opens a confirmation dialog, and onDeclinedFriendship then sends it
 * through change(). init() sets up the fragment's list and swipe helper, and onResume() does the
 * first load.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.model_adapter.SocialRequestListAdapter
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_fragment.SocialRequestListFragment

import io.reactivex.rxjava3.core.Observable

/**
 * Friendship requests to the client: pending ones (swipe right accepts, swipe left declines after
 * a confirmation), or the rejected ones while the switch is on (no swipes).
 */
class SocialRequestListPresenter(fragment: SocialRequestListFragment) {
    var fragment: SocialRequestListFragment
    private val adapter: SocialRequestListAdapter
    /**
     * Chooses which server list update() fetches. It is reset to false on every init() and then
     * follows the switch.
     */
    private var showRejected = false

    init {
        this.fragment = fragment
        adapter = SocialRequestListAdapter(fragment)
    }

    fun init() {
        fragment.initListRequests(adapter)
        fragment.initItemTouchHelper(adapter)
        showRejected = false
        fragment.setCheckedChangeListener { _, checked ->
            showRejected = checked
            // Swipes are attached or detached to match the switch before the other list is loaded.
            fragment.attachItemTouchHelper(checked)
            update()
        }
    }

    fun onResume() {
        fragment.setRefreshListener { update() }
        update()
    }

    private fun update() {
        fragment.showProgress()
        val requests = if (showRejected) FriendshipRx.getServerRejectedIncomingRequests(fragment.activityContext)
        else FriendshipRx.getServerPendingIncomingRequests(fragment.activityContext)
        // toList waits for the whole stream, so the adapter gets one complete list; an empty one
        // shows the empty state.
        Rx.addDisposal(fragment.activityContext, requests.toList()
            .subscribe({ list ->
                adapter.updateList(list)
                fragment.showListRequests(list.isNotEmpty())
                fragment.hideProgress()
            }, { error ->
                fragment.hideProgress(error)
            }))
    }

    fun onGetSocial(position: Int) {
        val request = adapter.list[position]
        // A positive trainerId marks a trainer; otherwise the request is opened as a client by
        // clientId.
        if (request.trainerId > 0) fragment.openTrainer(request.trainerId) else fragment.openClient(request.clientId)
    }

    fun onAcceptFriendship(position: Int) {
        // A request without a friendshipId sends 0.
        change(FriendshipRx.acceptFriendship(adapter.list[position].friendshipId ?: 0), R.string.friendship_request_accepted)
    }

    /** Asks first; the row stays until the answer. */
    fun onDeclineFriendship(position: Int) {
        val request = adapter.list[position]
        // The request is wrapped in a Trainer or a Client that carries it as its friendship, and a
        // positive trainerId picks the Trainer. The wrapper is what the dialog is given, and the
        // friendship travels with it.
        if (request.trainerId > 0) fragment.openFriendshipCancelDialog(null, Trainer().apply {
            trainerId = request.trainerId
            friendship = request
        })
        else fragment.openFriendshipCancelDialog(Client().apply {
            clientId = request.clientId
            friendship = request
        }, null)
    }

    fun onDeclinedFriendship(client: Client?, trainer: Trainer?) {
        // onDeclineFriendship sets only one of the two; the friendship is taken from whichever is
        // present, and a missing id sends 0.
        val request = client?.friendship ?: trainer?.friendship
        change(FriendshipRx.declineFriendship(request?.friendshipId ?: 0), R.string.friendship_request_declined)
    }

    fun onReAddFriendship(position: Int) {
        val request = adapter.list[position]
        // A new request is sent with both the old request's clientId and trainerId.
        change(FriendshipRx.createFriendshipRequest(request.clientId, request.trainerId), R.string.friendship_request_sent)
    }

    /**
     * On success the list is reloaded from the server rather than edited in place, and the social
     * count is refreshed. The Friendship the request returns is not read.
     */
    private fun change(request: Observable<Friendship>, text: Int) {
        fragment.showProgress()
        Rx.addDisposal(fragment.activityContext, request
            .subscribe({
                fragment.hideProgress(ResourceTools.getString(text))
                update()
                fragment.updateSocialCount()
            }, { error ->
                fragment.hideProgress(error)
            }))
    }
}
