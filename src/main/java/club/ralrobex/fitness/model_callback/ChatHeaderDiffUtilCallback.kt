/*
 * Diffs chat headers by equals, inheriting both item checks unchanged.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ChatHeader

class ChatHeaderDiffUtilCallback : CustomDiffUtilCallback<ChatHeader>()
