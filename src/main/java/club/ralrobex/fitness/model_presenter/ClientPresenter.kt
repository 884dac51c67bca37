/*
 * Loads one client's profile from the server, using the id in the activity's extras, and shows
 * their name, photo, an about list and the buttons that fit. init reads the id and calls update,
 * which asks ClientRx.getClientInfo and passes the result to show. show stores the result in
 * client, and every friendship action reads its friendship id from there. Each friendship change
 * goes through changeFriendship, which puts the server's returned Friendship on the stored client
 * and redraws only the friendship buttons. Removing and declining first open a confirmation
 * dialog, while onRemovedFriendship and onDeclinedFriendship send those requests.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.FriendStatus
import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.data_entry.KeyValue
import club.ralrobex.fitness.model_adapter.ClientDetailListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.InviteTrainingActivity
import club.ralrobex.fitness.ui_dialog.FriendshipCancelDialog

import io.reactivex.rxjava3.core.Observable

/**
 * Another client (extra clientId) as the server lets the signed-in client see them, with the
 * friendship buttons for where their friendship stands; a trainer may invite them to a personal
 * training.
 */
class ClientPresenter(activityContext: ClientActivity) {
    /**
     * Set once from the constructor argument in the init block; every view access goes through its
     * binding.
     */
    var activityContext: ClientActivity
    /**
     * Stays 0 until init() reads the extra, and stays 0 when the extras or the key are missing;
     * update then requests that 0.
     */
    var clientId = 0
    /**
     * Null until the first successful load. Until then friendshipId() gives 0, and onOpenChat
     * passes a null name and photo.
     */
    var client: Client? = null
    /**
     * Holds the about rows as key/value pairs; show replaces the whole list on each load.
     */
    private val aboutAdapter = ClientDetailListAdapter()

    /**
     * Runs once at construction, unlike init(), which runs on every start. It wires the list,
     * makes pull-to-refresh call update, and sets the toolbar to show a title and a close button
     * with no logo or avatar.
     */
    init {
        this.activityContext = activityContext
        with(activityContext.binding) {
            listClientAbout.adapter = aboutAdapter
            refresh.setOnRefreshListener { update() }
            toolbar.toolbarTitle.setText(R.string.client_title)
            toolbar.toolbarTitle.visibility = View.VISIBLE
            toolbar.logo.visibility = View.GONE
            toolbar.avatar.visibility = View.GONE
            toolbar.closeButton.visibility = View.VISIBLE
        }
    }

    /** Runs on every start, so the client is read again on coming back. */
    fun init() {
        // Bundle.getInt gives 0 for an absent key, and the elvis gives 0 when there are no extras
        // at all.
        clientId = activityContext.intent.extras?.getInt(Client.ID) ?: 0
        update()
    }

    /**
     * Both outcomes stop the pull-to-refresh spinner and hide the progress, so neither stays on
     * after a failed request.
     */
    fun update() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, ClientRx.getClientInfo(activityContext, clientId)
            .subscribe({ client ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.hideProgress(activityContext)
                show(client)
            }, { error ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }

    private fun show(client: Client) = with(activityContext.binding) {
        this@ClientPresenter.client = client
        title.text = client.getFullName()
        GraphicsTools.setImage(client.photo, imageTitle)
        // Shows the language's display name from LanguageRx.directLanguages when a code matches;
        // otherwise the raw code itself is shown.
        val language = LanguageRx.directLanguages.firstOrNull { it.languageCode == client.language }?.name ?: client.language
        // Empty names, email and language become null, so the adapter never gets "" for them; sex
        // is passed as it comes.
        aboutAdapter.updateList(listOf(
            KeyValue(ResourceTools.getString(R.string.client_about_first_name), client.firstName?.ifEmpty { null }),
            KeyValue(ResourceTools.getString(R.string.client_about_last_name), client.lastName?.ifEmpty { null }),
            KeyValue(ResourceTools.getString(R.string.client_about_email), client.email?.ifEmpty { null }),
            KeyValue(ResourceTools.getString(R.string.client_about_sex), client.sex),
            KeyValue(ResourceTools.getString(R.string.client_about_preferred_language), language?.ifEmpty { null })))
        val me = ClientRx.directClient
        // Shown only when the signed-in user has a trainerId above 0 and this is not their own
        // profile; with no signed-in client, the trainerId counts as 0 and the button stays
        // hidden.
        personalTraining.isVisible = (me?.trainerId ?: 0) > 0 && me?.clientId != client.clientId
        // Hidden on one's own profile. When there is no signed-in client, null differs from the
        // client's id, so the button shows.
        openChat.isVisible = me?.clientId != client.clientId
        showFriendship()
    }

    /** The friendship buttons for where the friendship stands (none on one's own profile). */
    private fun showFriendship() = with(activityContext.binding) {
        val friendship = client?.friendship
        // A null status matches none of the five checks below, so on one's own profile every
        // friendship button is hidden.
        val status = if (client?.clientId == ClientRx.directClient?.clientId) null else Friendship.getStatus(friendship)
        clientAddFriendship.isVisible = status == FriendStatus.STRANGERS
        // A waiting request splits on initiator. True means the signed-in user sent it and may
        // withdraw it; false or null shows the button that answers it.
        clientWithdrawFriendship.isVisible = status == FriendStatus.WAITING && friendship?.initiator == true
        clientRequestFriendship.isVisible = status == FriendStatus.WAITING && friendship?.initiator != true
        clientRemoveFriendship.isVisible = status == FriendStatus.FRIENDS
        clientReAddFriendship.isVisible = status == FriendStatus.DECLINED
    }

    fun onInviteTraining() {
        UiTools.openActivity(activityContext, InviteTrainingActivity::class.java, false, false, hashMapOf(Client.ID to clientId))
    }

    /** The personal chat with the client: as their trainer, when the user is a trainer. */
    fun onOpenChat() {
        // trainerId falls back to 0 when the signed-in user has none or nobody is signed in.
        UiTools.openActivity(activityContext, ChatActivity::class.java, false, false, hashMapOf(
            "roomType" to ChatRoomType.PERSONAL.number,
            "clientId" to clientId,
            "trainerId" to (ClientRx.directClient?.trainerId ?: 0),
            "name" to client?.getFullName(),
            "photo" to client?.photo))
    }

    fun onAddFriendship() = changeFriendship(FriendshipRx.createFriendshipRequest(clientId, 0), R.string.friendship_request_sent)

    /**
     * Sends the same request as onRemovedFriendship; only the message shown afterwards differs.
     */
    fun onWithdrawFriendship() = changeFriendship(FriendshipRx.removeFriendship(friendshipId()), R.string.friendship_request_cancelled)

    fun onAcceptFriendship() = changeFriendship(FriendshipRx.acceptFriendship(friendshipId()), R.string.friendship_request_accepted)

    /** Removing and declining are confirmed first (FriendshipCancelDialog). */
    fun onRemoveFriendship() {
        // The same dialog serves both cases: true here, false in onDeclineFriendship.
        FriendshipCancelDialog(activityContext, client, null, true).show(activityContext.supportFragmentManager, "")
    }

    fun onDeclineFriendship() {
        FriendshipCancelDialog(activityContext, client, null, false).show(activityContext.supportFragmentManager, "")
    }

    fun onRemovedFriendship() = changeFriendship(FriendshipRx.removeFriendship(friendshipId()), R.string.friendship_removed)

    fun onDeclinedFriendship() = changeFriendship(FriendshipRx.declineFriendship(friendshipId()), R.string.friendship_request_declined)

    /**
     * 0 when no client is loaded yet or the client has no friendship.
     */
    private fun friendshipId() = client?.friendship?.friendshipId ?: 0

    /**
     * On success the returned Friendship replaces the stored one and only the buttons are redrawn,
     * not the whole profile. On error the stored friendship is left unchanged, so the buttons keep
     * their previous state.
     */
    private fun changeFriendship(request: Observable<Friendship>, text: Int) {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, request.subscribe({ friendship ->
            UiTools.hideProgress(activityContext)
            client?.friendship = friendship
            showFriendship()
            UiTools.showText(activityContext.binding.container, ResourceTools.getString(text))
        }, { error ->
            UiTools.showError(activityContext.binding.container, error)
            UiTools.hideProgress(activityContext)
        }))
    }
}
