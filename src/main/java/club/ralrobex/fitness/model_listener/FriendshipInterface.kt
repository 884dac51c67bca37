package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer

/**
 * The answers of FriendshipCancelDialog: the friendship with the client or the trainer (one of
 * them is given) is to be removed, or the request declined.
 */
interface FriendshipInterface {
    fun onRemovedFriendship(client: Client?, trainer: Trainer?)
    fun onDeclinedFriendship(client: Client?, trainer: Trainer?)
}
