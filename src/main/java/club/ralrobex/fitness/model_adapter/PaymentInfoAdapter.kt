/*
 * Supplies the three pages of a ViewPager2, building each page fragment with the hosting activity
 * and one shared PaymentInfoPresenter. Fragment state is tied to the activity's fragment manager
 * and lifecycle.
 */
package club.ralrobex.fitness.model_adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import club.ralrobex.fitness.model_presenter.PaymentInfoPresenter
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_fragment.PaymentCardFragment
import club.ralrobex.fitness.ui_fragment.PaymentHistoryFragment
import club.ralrobex.fitness.ui_fragment.PaymentUpcomingFragment

class PaymentInfoAdapter(
    val context: PaymentInfoActivity,
    private val paymentPresenter: PaymentInfoPresenter
) : FragmentStateAdapter(context.supportFragmentManager, context.lifecycle) {

    private val pageCount = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives history, 1 upcoming and 2 card. Any other position falls back to a new
        // history fragment.
        return when (position) {
            0 -> PaymentHistoryFragment(context, paymentPresenter)
            1 -> PaymentUpcomingFragment(context, paymentPresenter)
            2 -> PaymentCardFragment(context, paymentPresenter)
            else -> PaymentHistoryFragment(context, paymentPresenter)
        }
    }

    override fun getItemCount(): Int = pageCount
}
