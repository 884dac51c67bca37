package club.ralrobex.fitness.model_listener

/** An adapter whose rows hold adapters of their own, refreshed together. */
interface ChildAdapterInterface<T> {
    fun onAddAdapter(adapter: T)
    fun onNotifyChildAdapter()
}
