/*
 * Shows one line of a payment with its name and its amount as currency in the app locale, switched
 * to the item's own currency when currencyCode is not blank, with amount in hundredths so 250
 * prints as 2.50.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.PaymentItem
import club.ralrobex.fitness.databinding.ItemPaymentItemBinding
import club.ralrobex.fitness.tools.ResourceTools

import java.text.NumberFormat
import java.util.Currency

class PaymentItemViewHolder(
    var binding: ItemPaymentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(paymentItem: PaymentItem) {

        val costFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        if(paymentItem.currencyCode.isNotBlank() == true)
            costFormat.setCurrency(Currency.getInstance(paymentItem.currencyCode))

        val newServiceTotal = costFormat.format((paymentItem.amount / 100.0f))

        binding.itemName.text = paymentItem.name
        binding.itemPrice.text = newServiceTotal
    }
}
