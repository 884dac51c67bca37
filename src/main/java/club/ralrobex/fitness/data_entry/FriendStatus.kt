package club.ralrobex.fitness.data_entry

/**
 * Where a friendship stands, as Friendship.getStatus reads it from the request's flags.
 */
enum class FriendStatus {
    STRANGERS,
    WAITING,
    FRIENDS,
    DECLINED
}
