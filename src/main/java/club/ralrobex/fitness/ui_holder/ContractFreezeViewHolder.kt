/*
 * Binds one contract freeze to a collapsible list row. It formats the price and dates in the
 * locale from ResourceTools, and the freeze status sets the icon, the title colour and the status
 * text. The adapter holds the expansion state: this holder reads currentExpandedPosition to decide
 * whether the details show, and writes previousExpandedPosition when it is the open row. Tapping
 * the header passes the position, the current state and the details view to the listener, which
 * decides what to do next.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractFreeze
import club.ralrobex.fitness.databinding.ItemContractFreezeBinding
import club.ralrobex.fitness.model_adapter.ContractFreezeListAdapter
import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.tools.ResourceTools
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency

class ContractFreezeViewHolder(var binding: ItemContractFreezeBinding, private val listener: ContractFreezeInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: ContractFreeze, position: Int, context: Context, adapter: ContractFreezeListAdapter, isLast : Boolean) {
        // Price is in minor units and is divided by 100, so 1999 with a currency code shows as
        // 19.99 in that currency; with no code the price text stays blank.
        val currencyFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, ResourceTools.getLocale())
        var price = ""

        if (!item.currencyCode.isNullOrEmpty()) {
            currencyFormat.currency = Currency.getInstance(item.currencyCode)
            price = currencyFormat.format(item.price/100f)
        }

        // Only the row whose position matches the adapter's current one opens, so at most one row
        // is expanded at a time.
        val expanded = position == adapter.currentExpandedPosition

        // status must be non-null here and further down, or the !! throws.
        binding.freezeStatus.setImageDrawable(ResourceTools.getStatusDrawable(item.status!!))
        binding.freezeTitle.setTextColor(ResourceTools.getStatusColor(item.status!!))

        var animation: Animation

        if (expanded) {
            // Records this row in the adapter as the one last opened.
            adapter.previousExpandedPosition = position
            binding.freezeChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        } else {
            binding.freezeChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        }

        binding.freezeDetails.startAnimation(animation)
        // The chevron rotation runs on every bind, whether the row is open or closed.
        binding.freezeChevron.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotator))

        binding.freezeLine.isActivated = expanded

        // Both payment lines depend only on nextPaymentDate, so with no payment date the price
        // stays hidden even when a currency code exists.
        binding.freezePriceLine.visibility = if (item.nextPaymentDate != null) View.VISIBLE else View.GONE
        binding.freezeNextPaymentDateLine.visibility = if (item.nextPaymentDate != null)  View.VISIBLE else View.GONE

        binding.freezeDetails.visibility = if (expanded) View.VISIBLE else View.GONE

        binding.delimiter.visibility = if (!isLast) View.VISIBLE else View.GONE

        binding.freezeTitle.text = ResourceTools.getString(R.string.contract_freeze_title_format, dateFormat.format(item.startDate), dateFormat.format(item.endDate))

        binding.freezeStartDateValue.text = dateFormat.format(item.startDate)
        binding.freezeEndDateValue.text = dateFormat.format(item.endDate)
        binding.freezeStatusValue.text = ResourceTools.getFreezeStatus(item.status!!)

        // With a null nextPaymentDate these texts keep what the recycled view last showed, but
        // their lines are already GONE.
        if (item.nextPaymentDate != null) {
            binding.freezePriceValue.text = price
            binding.freezeNextPaymentDateValue.text = dateFormat.format(item.nextPaymentDate!!)
        }

        // The lambda carries this bind's position and expanded flag instead of reading
        // adapterPosition when tapped.
        binding.freezeButton.setOnClickListener {
            listener.onGetContract(position, expanded, binding.freezeDetails, 3)
        }
    }
}
