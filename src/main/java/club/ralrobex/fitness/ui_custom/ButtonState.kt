package club.ralrobex.fitness.ui_custom

/**
 * Which of RequestSwipeController's buttons a request row's swipe reached.
 */
enum class ButtonState {
    GONE, ACCEPT, DECLINE
}
