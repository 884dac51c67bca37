package club.ralrobex.fitness.data_entry

/**
 * Kind of a chat room, with the number the server sends as roomType.
 */
enum class ChatRoomType(val number: Int) {
    PERSONAL(0),
    GROUP(1),
    ADMIN(2);

    companion object {
        /** An unknown number falls back to a personal room. */
        fun getType(number: Int): ChatRoomType = values().firstOrNull { it.number == number } ?: PERSONAL
    }
}
