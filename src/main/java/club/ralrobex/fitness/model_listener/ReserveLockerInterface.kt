package club.ralrobex.fitness.model_listener

/**
 * The locker screen, told by each locker row: when the client taps a free or own locker, and,
 * while the rows are drawn, of the client's own locker and of those taken by others.
 */
interface ReserveLockerInterface {
    fun onSelectLocker(lockerId: Int, number: Int, reservedByCurrentClient: Boolean?)
    fun onReservedByCurrentClient(lockerId: Int, number: Int, reservedByCurrentClient: Boolean?)
    fun onReserved(number: Int)
}
