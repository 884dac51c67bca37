/*
 * Binds one trainer service listed under a club. A service marked as a block of trainings shows
 * its training count and a buy button carrying the formatted price. Any other service, including
 * one where the flag is null, shows a plain price-range label instead. When the row belongs to the
 * trainer viewing it, the buy button is grayed and taps do nothing; otherwise a tap on the row or
 * the button hands the service to the listener.
 */
package club.ralrobex.fitness.ui_holder

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceByClubBinding
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.tools.ResourceTools

import java.text.NumberFormat
import java.util.Currency

@SuppressLint("SetTextI18n")
class TrainerServiceByClubViewHolder(
    var binding: ItemTrainerServiceByClubBinding,
    private val listener: TrainerServiceInterface,
    private val isThisTrainer: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: TrainerService) {
        val currencyFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        // This runs for every item, so each service needs a valid ISO 4217 currency code even when
        // only its price range is shown.
        currencyFormat.currency = Currency.getInstance(item.currencyCode)
        val clubName = item.clubName
        var currencyCost = ""
        if (item.isBlockOfTrainings == true) {
            // price holds minor units: 150000 with code USD in a US locale formats as $1,500.00.
            currencyCost = currencyFormat.format((item.price!!.toFloat() / 100))
        } else {
            // The range text is shown as stored, followed by the currency sign, with no locale
            // formatting.
            currencyCost = item.priceRange + " " + item.currencySign
        }

        binding.delimiter.visibility = View.GONE
        if (item.isBlockOfTrainings != null) {
            if (item.isBlockOfTrainings == true) {
                binding.servicePrice.visibility = View.GONE
                binding.buyServiceButton.visibility = View.VISIBLE
            } else {
                binding.buyServiceButton.visibility = View.GONE
                binding.servicePrice.visibility = View.VISIBLE
            }
        } else {
            binding.buyServiceButton.visibility = View.GONE
            binding.servicePrice.visibility = View.VISIBLE
        }
        if (isThisTrainer) {
            binding.buyServiceButton.setBackgroundColor(ResourceTools.getColor(R.color.dark_gray))
        } else {
            binding.buyServiceButton.setBackgroundColor(ResourceTools.getColor(R.color.button))
        }
        binding.serviceTitle.text = item.serviceName
        if (item.isBlockOfTrainings != null) {
            if (item.isBlockOfTrainings == true) {
                // trainingsCount must be non-null for block services; it selects the plural form
                // and also fills in the number.
                binding.serviceCount.text =
                    ResourceTools.getQuantityString(
                        R.plurals.trainings,
                        item.trainingsCount!!,
                        item.trainingsCount!!
                    )
                binding.serviceCount.visibility = View.VISIBLE
            } else {
                binding.serviceCount.visibility = View.GONE
            }
        } else {
            binding.serviceCount.visibility = View.GONE
        }
        binding.servicePrice.text = currencyCost
        binding.buyServiceButton.text =
            ResourceTools.getString(R.string.trainer_service_buy_format, ResourceTools.getString(R.string.trainer_service_buy_for), currencyCost)
        binding.serviceClub.text = clubName

        if (!isThisTrainer && item.isBlockOfTrainings != null) {
            binding.line.setOnClickListener {
                listener.onGetService(item)
            }

            binding.buyServiceButton.setOnClickListener {
                listener.onGetService(item)
            }
        } else {
            // Empty listeners replace any set by a previous bind, so a recycled holder never
            // forwards another item's service.
            binding.line.setOnClickListener { }
            binding.buyServiceButton.setOnClickListener { }
        }
    }
}
