/*
 * Binds one contract service to a collapsible list row and uses the same one-open-row scheme as
 * the freeze rows. The adapter's currentExpandedPosition decides whether the details show, and an
 * expanded row writes itself into previousExpandedPosition. The price and dates use the
 * ResourceTools locale, and the status sets the icon, the title colour and the status text. The
 * price, next-payment and end-date lines appear only when their dates exist. The holder makes two
 * listener calls: one toggles the details and one cancels the service.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ItemContractServiceBinding
import club.ralrobex.fitness.model_adapter.ContractServiceListAdapter
import club.ralrobex.fitness.model_listener.ContractServiceInterface
import club.ralrobex.fitness.tools.ResourceTools
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency

class ContractServiceViewHolder(var binding: ItemContractServiceBinding, private val listener: ContractServiceInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: ContractService, position: Int, context: Context, adapter: ContractServiceListAdapter, isLast : Boolean) {
        val currencyFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, ResourceTools.getLocale())
        var price = ""

        // Price is in minor units: 500 with a currency code becomes 5.00 in that currency, and it
        // stays blank without a code.
        if (!item.currencyCode.isNullOrEmpty()) {
            currencyFormat.currency = Currency.getInstance(item.currencyCode)
            price = currencyFormat.format(item.price/100f)
        }

        val expanded = position == adapter.currentExpandedPosition

        binding.serviceStatus.setImageDrawable(ResourceTools.getStatusDrawable(item.status))
        binding.serviceTitle.setTextColor(ResourceTools.getStatusColor(item.status))

        var animation: Animation

        // An open row gets the up chevron and slide_down, and a closed row gets the down chevron
        // and slide_up.
        if (expanded) {
            adapter.previousExpandedPosition = position
            binding.serviceChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        } else {
            binding.serviceChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        }

        binding.serviceDetails.startAnimation(animation)
        binding.serviceChevron.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotator))

        binding.serviceLine.isActivated = expanded

        binding.servicePriceLine.visibility = if (item.nextPaymentDate != null) View.VISIBLE else View.GONE
        binding.serviceNextPaymentDateLine.visibility = if (item.nextPaymentDate != null)  View.VISIBLE else View.GONE
        // Services with a null endDate are open-ended, so their end-date line is hidden.
        binding.serviceEndDateLine.visibility = if (item.endDate != null)  View.VISIBLE else View.GONE

        binding.serviceDetails.visibility = if (expanded) View.VISIBLE else View.GONE

        // Cancelling is offered only for optional services whose status reads "Active" in any
        // letter case; mandatory must be non-null or the !! throws.
        if (!item.mandatory!! && item.status.equals("Active", true))
            binding.deleteService.visibility = View.VISIBLE
        else
            binding.deleteService.visibility = View.GONE

        binding.delimiter.visibility = if (!isLast) View.VISIBLE else View.GONE
        binding.serviceTitle.text = item.name
        binding.serviceStatusValue.text = ResourceTools.getServiceContractStatus(item.status)
        binding.serviceStartDateValue.text = dateFormat.format(item.startDate)

        if (item.nextPaymentDate != null) {
            binding.servicePriceValue.text = price
            binding.serviceNextPaymentDateValue.text = dateFormat.format(item.nextPaymentDate!!)
        }

        // A null endDate leaves the old text in place, and the GONE line set above hides it.
        if (item.endDate != null) {
            binding.serviceEndDateValue.text = dateFormat.format(item.endDate!!)
        }

        // The position and expanded flag are the ones captured at this bind.
        binding.serviceButton.setOnClickListener {
            listener.onGetContract(position, expanded, binding.serviceDetails, 2)
        }

        // Cancel also sends the position captured at bind time.
        binding.deleteService.setOnClickListener {
            listener.onCancelService(position)
        }
    }
}
