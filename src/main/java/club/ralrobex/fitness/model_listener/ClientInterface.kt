package club.ralrobex.fitness.model_listener

/** A list of clients whose rows report taps by position. */
interface ClientInterface {
    fun onGetClient(position: Int)
}
