/*
 * Shows a list of PaymentItem entries, one ItemPaymentItemBinding row each, and the holder does
 * all the field binding.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.PaymentItem
import club.ralrobex.fitness.databinding.ItemPaymentItemBinding
import club.ralrobex.fitness.ui_holder.PaymentItemViewHolder

class PaymentItemAdapter(
    var paymentItems: List<PaymentItem>
) : RecyclerView.Adapter<PaymentItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentItemBinding.inflate(inflater, parent, false)

        return PaymentItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        holder.bindData(paymentItems[position])
    }

    override fun getItemCount() = paymentItems.size
}
