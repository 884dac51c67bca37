package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Consent
import club.ralrobex.fitness.databinding.ItemConsentBinding
import club.ralrobex.fitness.model_listener.ConsentInterface
import club.ralrobex.fitness.ui_holder.PrivacyConsentViewHolder

/**
 * Consent rows, each a switch. Consent is no DiffUtilHelper, so this is a plain adapter; the list
 * starts empty and is filled through updateList.
 */
class ConsentListAdapter(
    private val listener: ConsentInterface
) : RecyclerView.Adapter<PrivacyConsentViewHolder>() {

    var list: List<Consent> = emptyList()

    fun updateList(newList: List<Consent>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyConsentViewHolder {
        val binding = ItemConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivacyConsentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PrivacyConsentViewHolder, position: Int) {
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
