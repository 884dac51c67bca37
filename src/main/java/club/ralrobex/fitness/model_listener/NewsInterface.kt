package club.ralrobex.fitness.model_listener

/** The dashboard's news cards: a card's tap and its delete button give its position. */
interface NewsInterface {
    fun onGetNews(position: Int)
    fun onDeleteNews(position: Int)
}
