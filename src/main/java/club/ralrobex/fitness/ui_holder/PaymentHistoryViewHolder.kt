/*
 * Binds one payment in an expandable history list: the header shows date, formatted total and a
 * refunded or finished label, and the details area lists the payment's items through a fresh
 * PaymentItemAdapter. Which row is open comes from adapter.currentExpandedPosition; the holder
 * compares its own position to it, records itself in previousExpandedPosition when open, and sets
 * chevron, details visibility and slide animation to match. Taps on the button go to
 * PaymentInterface.onGetPayment together with the details view and the expansion state of this
 * bind.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Payment
import club.ralrobex.fitness.databinding.ItemPaymentHistoryBinding
import club.ralrobex.fitness.model_adapter.PaymentHistoryAdapter
import club.ralrobex.fitness.model_adapter.PaymentItemAdapter
import club.ralrobex.fitness.model_listener.PaymentInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.formatDate

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

class PaymentHistoryViewHolder (
    var binding: ItemPaymentHistoryBinding,
    var listener: PaymentInterface) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Payment, adapter: PaymentHistoryAdapter, context: Context, isLast: Boolean) {

        val format1 = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
        val newDate = formatDate(item.date, format1)

        // Formatting follows the app locale unless the payment carries its own non-blank currency
        // code.
        val costFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        if (item.currencyCode.isNotBlank())
            costFormat.setCurrency(Currency.getInstance(item.currencyCode))

        // total is in hundredths of the currency unit: 12345 becomes 123.45 before formatting.
        val newServiceTotal = costFormat.format((item.total / 100.0f))
        val newRefunded = if (item.isRefunded)
            ResourceTools.getString(R.string.service_contract_status_refunded)
        else
            ResourceTools.getString(R.string.service_contract_status_finished)

        // Раскрыть элемент при выборе
        //
        val isExpanded = adapterPosition == adapter.currentExpandedPosition

        binding.paymentStatus.setImageDrawable(ResourceTools.getDrawable(R.drawable.status_active))

        if (isExpanded) {
            // Only the open row writes this value, so it ends up holding the position of the last
            // open row that was bound.
            adapter.previousExpandedPosition = adapterPosition

            binding.paymentChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
        }
        else {
            binding.paymentChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
        }

        // The slide animation and chevron rotation start on every bind, not only when the state
        // changes, so rebinding a row replays them.
        val slideAnim = if (isExpanded)
            AnimationUtils.loadAnimation(context, R.anim.slide_down)
        else
            AnimationUtils.loadAnimation(context, R.anim.slide_up)

        binding.paymentDetails.startAnimation(slideAnim)
        val chevronAnim = AnimationUtils.loadAnimation(context, R.anim.rotator)
        binding.paymentChevron.startAnimation(chevronAnim)

        binding.paymentLine.isActivated = isExpanded
        binding.paymentDetails.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // isLast hides the divider under the final row only.
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.paymentDate.text = newDate
        binding.paymentTotal.text = newServiceTotal
        binding.paymentRefunded.text = newRefunded

        // isExpanded is captured at bind time, so onGetPayment receives the state that was shown
        // before the tap.
        binding.paymentButton.setOnClickListener() { view ->

            listener.onGetPayment(adapterPosition, isExpanded, binding.paymentDetails, itemViewType)
        }

        // A new adapter is built on each bind and all its items are reported as inserted from
        // position 0.
        val paymentItemAdapter = PaymentItemAdapter(paymentItems = item.paymentItems)

        binding.itemList.adapter = paymentItemAdapter

        paymentItemAdapter.notifyItemRangeInserted(0, item.paymentItems.size)
    }
}
