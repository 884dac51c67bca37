package club.ralrobex.fitness.model_listener

/** The payment card tab: the card is to be added or changed on the bank's page. */
interface CardInterface {
    fun onChangeCard()
}
