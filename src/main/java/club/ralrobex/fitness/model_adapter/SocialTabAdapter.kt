/*
 * Feeds a ViewPager2 with three social pages, built from the given activity and the shared
 * SocialPresenter. The activity supplies the fragment manager and lifecycle. Each call to
 * createFragment constructs a new fragment.
 */
package club.ralrobex.fitness.model_adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import club.ralrobex.fitness.model_presenter.SocialPresenter
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_fragment.SocialFriendListFragment
import club.ralrobex.fitness.ui_fragment.SocialRequestListFragment
import club.ralrobex.fitness.ui_fragment.SocialTrainerListFragment

class SocialTabAdapter(private val context: MainActivity,
                       private val socialPresenter: SocialPresenter
): FragmentStateAdapter(context.supportFragmentManager, context.lifecycle) {

    /**
     * This must agree with the positions handled in createFragment, which are 0 to 2.
     */
    private val pageCount = 3

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..2 falls back to the trainer page. Raising pageCount alone would
        // therefore add extra trainer pages.
        return when (position) {
            0 -> SocialTrainerListFragment(context, socialPresenter)
            1 -> SocialFriendListFragment(context, socialPresenter)
            2 -> SocialRequestListFragment(context, socialPresenter)
            else -> SocialTrainerListFragment(context, socialPresenter)
        }
    }

    override fun getItemCount(): Int {
        return pageCount
    }

}
