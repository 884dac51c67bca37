package club.ralrobex.fitness.model_listener

/** A document of the list tapped: its position in the list. */
interface DocumentInterface {
    fun onGetDocument(position: Int)
}
