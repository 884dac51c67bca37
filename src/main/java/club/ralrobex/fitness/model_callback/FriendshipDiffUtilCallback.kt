/*
 * Friendships are diffed by equals; the identity and contents checks always agree.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Friendship

class FriendshipDiffUtilCallback : CustomDiffUtilCallback<Friendship>()
