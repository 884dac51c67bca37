package club.ralrobex.fitness.model_listener

/** The notification hub: a row's tap gives its notification's id. */
interface NotificationInterface {
    fun onOpenNotification(id: Int)
}
