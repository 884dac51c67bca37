/*
 * Feeds a ViewPager2 two fragments built without arguments, using the activity's fragment manager
 * and lifecycle.
 */
package club.ralrobex.fitness.model_adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import club.ralrobex.fitness.ui_activity.ReferralProgramActivity
import club.ralrobex.fitness.ui_fragment.ReferralClientsFragment
import club.ralrobex.fitness.ui_fragment.ReferralDemoClientsFragment

class ReferralProgramTabAdapter(
    context: ReferralProgramActivity
) : FragmentStateAdapter(context.supportFragmentManager, context.lifecycle) {

    val pageCount = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any position outside 0..1, gives a demo clients fragment, while 1 gives
        // the clients fragment.
        return when (position) {
            0 -> ReferralDemoClientsFragment()
            1 -> ReferralClientsFragment()
            else -> ReferralDemoClientsFragment()
        }
    }

    override fun getItemCount(): Int = pageCount
}
