/*
 * Binds one upcoming payment into an expandable row that shows its amount, date and a details
 * panel with a nested list of payment items. A row counts as open when its adapter position equals
 * the adapter's currentExpandedPosition, and an open row writes its position into
 * previousExpandedPosition, so the open state lives in the adapter and every holder shares it. The
 * pay button passes the position, the open state, the details view and the view type to the
 * PaymentInterface listener.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Payment
import club.ralrobex.fitness.databinding.ItemPaymentUpcomingBinding
import club.ralrobex.fitness.model_adapter.PaymentItemAdapter
import club.ralrobex.fitness.model_adapter.PaymentUpcomingAdapter
import club.ralrobex.fitness.model_listener.PaymentInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.formatDate
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

class PaymentUpcomingViewHolder(var binding: ItemPaymentUpcomingBinding, var listener: PaymentInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Payment, adapter: PaymentUpcomingAdapter, context: Context, isLast: Boolean) {
        val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        // With a blank code the formatter keeps the default currency of the ResourceTools locale.
        if (item.currencyCode.isNotBlank()) numberFormat.currency = Currency.getInstance(item.currencyCode)
        var animation: Animation
        // The total is in minor units, so 1999 becomes 19.99 before currency formatting.
        val total: String = numberFormat.format(item.total.toFloat() / 100)
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val newDate: String = formatDate(item.date, dateFormat)
        val awaiting = ResourceTools.getString(R.string.payment_upcoming_awaiting)
        val isExpanded: Boolean = adapterPosition == adapter.currentExpandedPosition

        binding.paymentStatus.setImageDrawable(ResourceTools.getDrawable(R.drawable.status_awaiting))
        if (isExpanded) {
            // Only the open row writes this value, so it ends up holding the position of the open
            // row that was bound last.
            adapter.previousExpandedPosition = adapterPosition
            binding.paymentChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        } else {
            binding.paymentChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        }

        // Both animations start on every bind, so a plain rebind of a row also replays the slide
        // and the chevron rotation.
        binding.paymentDetails.startAnimation(animation)
        binding.paymentChevron.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotator))
        binding.paymentLine.isActivated = isExpanded
        binding.paymentDetails.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.paymentDate.text = newDate
        binding.paymentTotal.text = total
        binding.paymentAwaiting.text = awaiting
        // isExpanded is captured when the row is bound, while adapterPosition is read when the
        // button is clicked.
        binding.paymentButton.setOnClickListener { listener.onGetPayment(adapterPosition, isExpanded, binding.paymentDetails, itemViewType) }

        // Each bind builds a new adapter over paymentItems and announces all of them as inserted
        // from index 0.
        val itemsAdapter =  PaymentItemAdapter(item.paymentItems)
        binding.itemList.adapter = itemsAdapter
        itemsAdapter.notifyItemRangeInserted(0, item.paymentItems.size)
    }
}
