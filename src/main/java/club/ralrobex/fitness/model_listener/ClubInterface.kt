package club.ralrobex.fitness.model_listener

/** The dashboard's club load cards: a card's tap gives its position. */
interface ClubInterface {
    fun onGetClub(position: Int)
}
