/*
 * Renders one club service offer with its image, name, an optional duration line and a buy button
 * labelled with the formatted price. Tapping the image turns the service into JSON with Gson and
 * opens ClubServiceActivity, so the listener must also be a BaseActivity. Tapping the button hands
 * the service to listener.onBuyService. The two helpers parse the duration string: its leading
 * number is the plural count and the next word is the unit.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.data_entry.ContractServiceDuration
import club.ralrobex.fitness.databinding.ItemClubServiceBinding
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_activity.ClubServiceActivity

import com.google.gson.Gson

import java.text.NumberFormat
import java.util.Currency

class ClubServiceViewHolder(var binding: ItemClubServiceBinding, var listener: ClubServiceInterface) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(service: ContractService)
    {
        val isPeriodic = service.periodic
        val nf = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        var cost = ""

        // price is in hundredths of the currency unit, so 1999 with code USD becomes 19.99 before
        // locale formatting. Without a currency code the price part of the label stays empty.
        if (!service.currencyCode.isNullOrEmpty()) {
            nf.currency = Currency.getInstance(service.currencyCode)
            cost = nf.format((service.price.toFloat() / 100))
        }

        binding.serviceDuration.visibility = if (service.duration != null) View.VISIBLE else View.GONE

        GraphicsTools.setImage(service.image, binding.serviceImage)
        binding.serviceName.text = service.name

        // Periodic services add the per-month suffix after the formatted buy label.
        if (isPeriodic) {
            val buttonText = ResourceTools.getString(R.string.club_service_buy_format, ResourceTools.getString(R.string.contract_service_buy), cost) + ResourceTools.getString(R.string.contract_service_buy_per_month)
            binding.buyService.text = buttonText
        } else {
            binding.buyService.text = ResourceTools.getString(R.string.club_service_buy_format, ResourceTools.getString(R.string.contract_service_buy), cost)
        }

        if (service.duration != null) {
            // If the first word is 3 and the second matches DAYS.getDuration(), the name DAYS is
            // passed as the plural key, with 3 as both the count and the format argument.
            binding.serviceDuration.text = ResourceTools.getString(R.string.trainer_service_duration_for, ResourceTools.getQuantityString(getDurationType(service.duration)!!.name, getDurationCount(service.duration)!!, getDurationCount(service.duration)!!))
        }

        binding.serviceImage.setOnClickListener {
            val extras = hashMapOf<String, String>()
            extras["service"] = Gson().toJson(service)
            UiTools.openActivity(listener as BaseActivity, ClubServiceActivity::class.java, finish = false, newTask = false, extra = extras)
        }

        binding.buyService.setOnClickListener {
            listener.onBuyService(service)
        }
    }

    /**
     * Reads the number before the first space, so "2 weeks" yields 2. A null duration gives null.
     */
    fun getDurationCount(duration: String?):Int?
    {
        if (duration == null) {
            return null
        } else {
            return duration.split(" ")[0].toInt()
        }
    }

    /**
     * Matches the second space-separated word against each unit's getDuration() text. An unknown
     * word maps to NONE, not null.
     */
    private fun getDurationType(duration: String?):ContractServiceDuration?
    {
        if (duration == null) {
            return null
        } else {
            val durationType = duration.split(" ")[1]

            return when (durationType) {
                ContractServiceDuration.DAYS.getDuration() -> ContractServiceDuration.DAYS
                ContractServiceDuration.HOURS.getDuration() -> ContractServiceDuration.HOURS
                ContractServiceDuration.WEEKS.getDuration() -> ContractServiceDuration.WEEKS
                ContractServiceDuration.MONTHS.getDuration() -> ContractServiceDuration.MONTHS
                ContractServiceDuration.YEARS.getDuration() -> ContractServiceDuration.YEARS
                else -> ContractServiceDuration.NONE
            }
        }
    }
}
