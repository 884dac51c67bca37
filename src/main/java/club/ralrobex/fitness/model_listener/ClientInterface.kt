package club.ralrobex.fitness.model_listener

/** A screen listing clients: a row's tap gives its position. */
interface ClientInterface {
    fun onGetClient(position: Int)
}
