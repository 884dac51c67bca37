package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.model_adapter.SocialTabAdapter
import club.ralrobex.fitness.ui_fragment.SocialFragment

/**
 * The social tab's pages: 0 trainers, 1 friends, 2 requests, chosen by the toolbar's tabs.
 */
class SocialPresenter(fragment: SocialFragment) {
    val fragment: SocialFragment
    /** The page last chosen, shown again when the tab comes back. */
    private var page = 0

    init {
        this.fragment = fragment
    }

    fun init() {
        fragment.setAdapter(SocialTabAdapter(fragment.activityContext, this))
    }

    /** Counts the pending requests for the badge, then selects the page. */
    fun onResume() {
        fragment.updateBadges(page)
    }

    fun onTabSelected(position: Int) {
        page = position
        fragment.selectTab(position)
    }

    fun onTabReselected(position: Int) {
        onTabSelected(position)
    }
}
