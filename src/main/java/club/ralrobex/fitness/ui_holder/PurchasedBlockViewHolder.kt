/*
 * Fills a row for a purchased training block with its name, the classes or trainer it covers, the
 * remaining trainings as text and a progress bar, the price and an optional end date. The end-date
 * label and value appear only when endDate is present.
 */
package club.ralrobex.fitness.ui_holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.PurchasedTrainingBlock
import club.ralrobex.fitness.databinding.ItemPurchasedBlockBinding
import club.ralrobex.fitness.tools.ResourceTools
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

class PurchasedBlockViewHolder(var binding: ItemPurchasedBlockBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SimpleDateFormat")
    fun bindData(item: PurchasedTrainingBlock, isLast: Boolean) {
        val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(ResourceTools.getLocale())
        numberFormat.currency = Currency.getInstance(item.currencyCode)
        // The price is in minor units, so 2500 is formatted as 25.00 in the block's currency.
        val currency: String = numberFormat.format(item.price.toFloat() / 100)

        binding.endDateLabel.visibility = if (item.endDate != null) View.VISIBLE else View.GONE
        binding.endDate.visibility = if (item.endDate != null) View.VISIBLE else View.GONE
        binding.blockTitle.text = item.name

        // Group blocks show their classes and personal blocks (also when the flag is missing) show
        // their trainer, each with an "any" text when empty.
        if (item.isBlockOfGroupTrainings == true) {
            if (item.trainingClasses.isNullOrEmpty()) binding.blockSubtitle.setText(R.string.purchased_block_any_class)
            else binding.blockSubtitle.text = item.trainingClasses
            binding.blockImage.setImageDrawable(ResourceTools.getDrawable(R.drawable.group))
        } else {
            if (item.trainerName.isNullOrEmpty()) binding.blockSubtitle.setText(R.string.purchased_block_any_trainer)
            else binding.blockSubtitle.text = item.trainerName
            binding.blockImage.setImageDrawable(ResourceTools.getDrawable(R.drawable.user))
        }

        // Remaining is count minus used, so with 10 bought and 3 used the text gets 7 and 10.
        binding.remainingLabel.text = ResourceTools.getString(R.string.purchased_block_remaining_format,
            ResourceTools.getString(R.string.purchased_block_rest),
            item.trainingsCount - item.trainingsUsed, item.trainingsCount)
        // The bar's maximum is the purchased count and its progress is the remaining count, so it
        // fills up as 7 of 10 in the example above.
        binding.remainingProgress.max = item.trainingsCount
        binding.remainingProgress.progress = item.trainingsCount - item.trainingsUsed
        binding.price.text = currency

        if (item.endDate != null) {
            // endDate is read as text in year-month-day form and shown again in the short date
            // style of the default locale.
            val isoFormat = SimpleDateFormat("yyyy-MM-dd", ResourceTools.getLocale())
            val date: Date = isoFormat.parse(item.endDate.toString())!!
            val newFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            binding.endDate.text = ResourceTools.getString(R.string.purchased_block_end_date_to, newFormat.format(date))
        }
    }
}
