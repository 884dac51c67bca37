/*
 * Binds one service in a trainer's own service list, showing title, training count,
 * locale-formatted price and a visibility icon, and passes the tapped service to the listener.
 */
package club.ralrobex.fitness.ui_holder

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceTrainerBinding
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.tools.ResourceTools

import java.text.NumberFormat
import java.util.Currency

class TrainerServiceTrainerViewHolder(
    var binding: ItemTrainerServiceTrainerBinding,
    private val listener: TrainerServiceInterface
) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindData(item: TrainerService, isLast: Boolean) {
        val currencyFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        currencyFormat.currency = Currency.getInstance(item.currencyCode)
        // price, trainingsCount and published must all be non-null here; price is in minor units,
        // so 4999 becomes 49.99 in the item's currency.
        val currencyCost = currencyFormat.format((item.price!!.toFloat() / 100))

        binding.serviceTitle.text = item.serviceName
        binding.serviceCount.text = ResourceTools.getQuantityString(
            R.plurals.trainings,
            item.trainingsCount!!,
            item.trainingsCount!!
        )
        binding.servicePrice.text = currencyCost
        // published picks the eye icon: visible_show when published, visible_hide otherwise.
        binding.servicePublished.setImageDrawable(if (item.published!!) ResourceTools.getDrawable(R.drawable.visible_show) else ResourceTools.getDrawable(
            R.drawable.visible_hide
        ))

        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        // The lambda captures this bind's item, and each rebind replaces it.
        binding.line.setOnClickListener {
            listener.onGetService(item)
        }
    }
}
