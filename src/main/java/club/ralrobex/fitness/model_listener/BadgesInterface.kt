package club.ralrobex.fitness.model_listener

import com.google.android.material.badge.BadgeDrawable

/**
 * A screen that keeps the badges UiTools.showBadge attaches, so UiTools.hideBadges can detach
 * them again.
 */
interface BadgesInterface {
    var badges: ArrayList<BadgeDrawable>
}
