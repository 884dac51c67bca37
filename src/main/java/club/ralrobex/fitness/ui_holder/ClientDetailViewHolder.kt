/*
 * Shows one KeyValue entry of a client's details as a capitalized label and value, and hides the
 * whole line when the value is null.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.KeyValue
import club.ralrobex.fitness.databinding.ItemClientDetailBinding
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools

class ClientDetailViewHolder(var binding: ItemClientDetailBinding) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(item: KeyValue)
    {
        // Holders are reused, so visibility is set on both branches. A line hidden for a null
        // value reappears when the holder is bound again.
        if (item.value == null) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
            binding.key.text = ResourceTools.getString(R.string.client_detail_format, StringTools.capitalized(item.key!!))

            // The sex entry is found by comparing its key with the localized label. Its value is a
            // Boolean, and true is shown as male. Every other value is cast to String.
            if (item.key == ResourceTools.getString(R.string.client_about_sex)) {
                if (item.value as Boolean) {
                    binding.value.text = StringTools.capitalized(ResourceTools.getString(R.string.client_about_sex_male))
                } else {
                    binding.value.text = StringTools.capitalized(ResourceTools.getString(R.string.client_about_sex_female))
                }
            } else {
                binding.value.text = StringTools.capitalized(item.value as String)
            }
        }
    }
}
