package club.ralrobex.fitness.data_entry

/**
 * What a group chat room belongs to, with the number the server sends as entityType.
 */
enum class ChatEntityType(val number: Int) {
    TRAINING(0),
    UNKNOWN(-1);

    companion object {
        fun getType(number: Int): ChatEntityType = values().firstOrNull { it.number == number } ?: UNKNOWN
    }
}
