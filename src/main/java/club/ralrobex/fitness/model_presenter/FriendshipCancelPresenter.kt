package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.model_listener.FriendshipInterface
import club.ralrobex.fitness.ui_dialog.FriendshipCancelDialog

/**
 * isAccepted: the friendship was accepted (Yes removes it); otherwise it is a request (Yes
 * declines it). client and trainer are handed back as given.
 */
class FriendshipCancelPresenter(fragment: FriendshipCancelDialog,
                                listener: FriendshipInterface,
                                client: Client?,
                                trainer: Trainer?,
                                isAccepted: Boolean
) {
    var fragment: FriendshipCancelDialog
    var listener: FriendshipInterface
    var client: Client?
    var trainer: Trainer?
    var isAccepted: Boolean

    init {
        this.fragment = fragment
        this.listener = listener
        this.client = client
        this.trainer = trainer
        this.isAccepted = isAccepted
    }

    fun onYes() {
        if (isAccepted) listener.onRemovedFriendship(client, trainer) else listener.onDeclinedFriendship(client, trainer)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
