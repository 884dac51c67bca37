/*
 * Supplies a ViewPager2 with three pages for one contract: details, services and freezes. Each
 * page fragment is built from the activity and the contract id.
 */
package club.ralrobex.fitness.model_adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import club.ralrobex.fitness.ui_activity.ContractActivity
import club.ralrobex.fitness.ui_fragment.ContractDetailListFragment
import club.ralrobex.fitness.ui_fragment.ContractFreezeListFragment
import club.ralrobex.fitness.ui_fragment.ContractServiceListFragment

class ContractTabAdapter(
    private val context: ContractActivity,
    private val contractId: Int
) : FragmentStateAdapter(context.supportFragmentManager, context.lifecycle) {

    /**
     * Must match the cases in createFragment; any position beyond 2 falls back to a detail list.
     */
    val pageCount = 3

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> ContractDetailListFragment(context, contractId)
            1 -> ContractServiceListFragment(context, contractId)
            2 -> ContractFreezeListFragment(context, contractId)
            else -> ContractDetailListFragment(context, contractId)
        }
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
