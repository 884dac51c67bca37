/*
 * Lists Payment records in a RecyclerView with ItemPaymentUpcomingBinding rows, in the same way as
 * PaymentHistoryAdapter. The fragment is each holder's listener, and every bind receives the
 * record, this adapter, the activity context and a last-row flag.
 */
package club.ralrobex.fitness.model_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Payment
import club.ralrobex.fitness.databinding.ItemPaymentUpcomingBinding
import club.ralrobex.fitness.model_callback.PaymentDiffUtilCallback
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_fragment.PaymentUpcomingFragment
import club.ralrobex.fitness.ui_holder.PaymentUpcomingViewHolder

class PaymentUpcomingAdapter(
    fragment: PaymentUpcomingFragment
) : CustomRVAdapter<PaymentUpcomingViewHolder, Payment, PaymentDiffUtilCallback>() {

    override var list = listOf<Payment>()
    override var diffUtilCallback = PaymentDiffUtilCallback()

    /**
     * Both start at -1, and nothing in this class reads or writes them afterwards, so any use goes
     * through the adapter reference given to holders.
     */
    var currentExpandedPosition = -1
    var previousExpandedPosition = -1

    val activityContext = fragment.activityContext
    val listener = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentUpcomingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentUpcomingBinding.inflate(inflater, parent, false)

        return PaymentUpcomingViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PaymentUpcomingViewHolder, position: Int) {
        // This is never called for an empty list, and with 4 items only position 3 gets true.
        holder.bindData(list[position], this, activityContext as Context, list.size - 1 == position)
    }

    override fun getItemCount() = list.size
}
