package club.ralrobex.fitness.model_listener

/**
 * A screen that ChatRx asks the server for on behalf of (ChatHeaderPresenter hands its screen over
 * as one). It asks nothing of the screen.
 */
interface ErrorTokenInterface
