/*
 * Binds a ContractMain to a contract row. The row either expands in place or, when the adapter's
 * noExpand flag is set, acts as a plain link that shows a dot when the contract needs attention.
 * Expansion state lives in the adapter: currentExpandedPosition decides which row is open, and
 * binding that row writes previousExpandedPosition back. The status sets the icon, the title color
 * and the status text. The price, next-payment and end-date lines appear only when their dates
 * exist, and the button passes the position, the expanded flag and the details view to the
 * ContractDetailInterface.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.ItemContractDetailBinding
import club.ralrobex.fitness.model_adapter.ContractDetailListAdapter
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency

class ContractDetailViewHolder(var binding: ItemContractDetailBinding, private val listener: ContractDetailInterface) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(item: ContractMain, position: Int, context: Context, adapter: ContractDetailListAdapter, isLast: Boolean)
    {
        val nf = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        val localeDf = DateFormat.getDateInstance(DateFormat.SHORT, ResourceTools.getLocale())
        var cost = ""

        if (!item.currencyCode.isNullOrEmpty())
        {
            nf.currency = Currency.getInstance(item.currencyCode)
            cost = nf.format((item.price.toFloat() / 100))
        }

        // One is counted for debt (an "In debt" status in any letter case, or debt.show()) and one
        // for activation, so the count runs from 0 to 2. Only whether it is positive is used.
        var badgeCount = 0

        if (item.status.equals("In debt", ignoreCase = true) || item.debt.show())
        {
            badgeCount ++
        }

        if (item.activation.show())
        {
            badgeCount ++
        }

        val isExpanded = position == adapter.currentExpandedPosition
        // status is asserted non-null for the icon, the title color and the status text.
        binding.contractStatus.setImageDrawable(ResourceTools.getStatusDrawable(item.status!!))
        binding.contractTitle.setTextColor(ResourceTools.getStatusColor(item.status!!))

        // In link mode the title uses regular weight with an end arrow. Below API 23,
        // setTextAppearance(int) is not available, so size and typeface are set directly.
        if (adapter.noExpand)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.contractTitle.setTextAppearance(R.style.TextAppearance_Subtitle_Regular)
            } else {
                binding.contractTitle.textSize = 16f
                binding.contractTitle.setTypeface(Typeface.create(binding.contractTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }

            binding.contractChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_end))

            // The dot of the row's last binding goes first (UiTools.showBadge draws it in the
            // button's overlay).
            binding.contractButton.overlay.clear()
            if (badgeCount > 0) UiTools.showBadge(context, binding.contractButton, -1, ResourceTools.getDimension(R.dimen.contract_badge_vertical), ResourceTools.getDimension(R.dimen.contract_badge_horizontal))
        }
        else
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.contractTitle.setTextAppearance(R.style.TextAppearance_Subtitle_Bold)
            } else {
                binding.contractTitle.textSize = 16f
                binding.contractTitle.setTypeface(Typeface.create(binding.contractTitle.typeface, Typeface.BOLD), Typeface.BOLD)
            }

            val animation: Animation

            // Every bind of an expandable row replays an animation. The open row gets slide_down
            // with an up arrow, other rows get slide_up with a down arrow, and the chevron
            // rotation runs in both cases.
            if (isExpanded)
            {
                // Writes this position back to the adapter as the row that was last bound while
                // open.
                adapter.previousExpandedPosition = position
                binding.contractChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            }
            else
            {
                binding.contractChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            }

            binding.contractDetails.startAnimation(animation)
            binding.contractChevron.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotator))
            binding.contractLine.isActivated = isExpanded
        }

        // Price and next payment share the nextPaymentDate condition, so the price is shown only
        // for contracts that have a next payment.
        binding.contractPriceLine.visibility = if (item.nextPaymentDate != null) View.VISIBLE else View.GONE
        binding.contractNextPaymentDateLine.visibility = if (item.nextPaymentDate != null) View.VISIBLE else View.GONE
        binding.contractEndDateLine.visibility = if (item.endDate != null) View.VISIBLE else View.GONE
        binding.contractDetails.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.delimiter.visibility = if (!isLast) View.VISIBLE else View.GONE

        binding.contractTitle.text = item.name
        binding.contractStatusValue.text = ResourceTools.getContractStatus(item.status!!)
        binding.contractStartDateValue.text = localeDf.format(item.startDate)
        binding.contractNetwork.text = item.clubName

        if (item.nextPaymentDate != null)
        {
            binding.contractPriceValue.text = cost
            binding.contractNextPaymentDateValue.text = localeDf.format(item.nextPaymentDate!!)
        }

        if (item.endDate != null)
        {
            binding.contractEndDateValue.text = localeDf.format(item.endDate!!)
        }

        // position and isExpanded are taken at bind time, not read on click. The final argument is
        // always 1 here.
        binding.contractButton.setOnClickListener{ listener.onGetContract(position, isExpanded, binding.contractDetails, 1) }
    }
}
