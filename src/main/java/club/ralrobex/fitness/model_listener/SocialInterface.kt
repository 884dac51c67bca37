package club.ralrobex.fitness.model_listener

/**
 * Rows of people (trainers, friends, requests, chats) reporting taps and friendship actions by
 * position. A screen about one person ignores the position.
 */
interface SocialInterface {
    fun onGetSocial(position: Int)
    fun onAddFriendship(position: Int)
    fun onRemoveFriendship(position: Int)
    fun onAcceptFriendship(position: Int)
    fun onDeclineFriendship(position: Int)
    fun onWithdrawFriendship(position: Int)
    fun onReAddFriendship(position: Int)
}
