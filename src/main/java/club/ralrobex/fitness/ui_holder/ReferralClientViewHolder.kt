/*
 * Shows a referred client's full name and, when known, their date with the time of day.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.data_entry.ReferralClient
import club.ralrobex.fitness.databinding.ItemReferralProgramClientBinding
import club.ralrobex.fitness.tools.formatDate
import java.text.SimpleDateFormat
import java.util.Locale

class ReferralClientViewHolder(private val binding: ItemReferralProgramClientBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: ReferralClient) {
        val newDate: String?
        val name: String? = item.getFullName()
        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
        // Without a date the text is set to null, which leaves the date field empty.
        if (item.date != null) newDate = formatDate(item.date!!, dateFormat) else newDate = null

        binding.name.text = name
        binding.date.text = newDate
    }
}
