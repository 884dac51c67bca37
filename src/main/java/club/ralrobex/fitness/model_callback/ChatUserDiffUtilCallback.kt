/*
 * Chat users are compared by data-class equals for both identity and contents.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ChatUser

class ChatUserDiffUtilCallback : CustomDiffUtilCallback<ChatUser>()
