package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatUser

/**
 * A screen that takes the chat hub's live messages (ChatService.listener). Called on the hub's
 * thread, so a screen hands the message over to its UI thread itself.
 */
interface MessagesInterface {
    fun onReceiveMessage(message: ChatMessage, sender: ChatUser, groupId: Int)
}
