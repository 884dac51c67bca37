/*
 * Lists Payment records in a RecyclerView, and each holder gets the owning fragment as its
 * listener. Every bind passes the record, this adapter, the fragment's activity context and
 * whether the row is last. The two position fields are kept here so holders can share them, since
 * the adapter hands itself to each bind.
 */
package club.ralrobex.fitness.model_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Payment
import club.ralrobex.fitness.databinding.ItemPaymentHistoryBinding
import club.ralrobex.fitness.model_callback.PaymentDiffUtilCallback
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_fragment.PaymentHistoryFragment
import club.ralrobex.fitness.ui_holder.PaymentHistoryViewHolder

class PaymentHistoryAdapter(
    fragment: PaymentHistoryFragment
) : CustomRVAdapter<PaymentHistoryViewHolder, Payment, PaymentDiffUtilCallback>() {

    var fragment = fragment

    override var list = listOf<Payment>()
    override var diffUtilCallback = PaymentDiffUtilCallback()

    /**
     * -1 stands for no position, and this class never changes either value itself.
     */
    var currentExpandedPosition = -1
    var previousExpandedPosition = -1

    val activityContext = fragment.activityContext
    val listener = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentHistoryBinding.inflate(inflater, parent, false)

        return PaymentHistoryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        // The cast throws if activityContext is not a Context. The last flag is true only when
        // position equals size minus one, e.g. position 2 of 3 items.
        holder.bindData( list[position], this, activityContext as Context, list.size - 1 == position)
    }

    override fun getItemCount() = list.size
}
