package club.ralrobex.fitness.data_entry

/**
 * Makes the object an ApiWrapper holds when the response has no body.
 */
interface ApiWrapperFactoryInterface<T> {
    fun create(): T?
}
