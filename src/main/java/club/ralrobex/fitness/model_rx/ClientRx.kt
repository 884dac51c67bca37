package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Client

/**
 * The logged-in client: the copy last read from the server is kept "directly".
 */
object ClientRx {
    var directClient: Client? = null
}
