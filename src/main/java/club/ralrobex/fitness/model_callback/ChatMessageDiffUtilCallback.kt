/*
 * Chat messages are diffed by equals, so any changed field means a new item.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ChatMessage

class ChatMessageDiffUtilCallback : CustomDiffUtilCallback<ChatMessage>()
