/*
 * Binds one privacy consent to a checkable row whose toggle reports the new state to the
 * ConsentInterface listener.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.data_entry.Consent
import club.ralrobex.fitness.databinding.ItemConsentBinding
import club.ralrobex.fitness.model_listener.ConsentInterface
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

class PrivacyConsentViewHolder(var binding: ItemConsentBinding, private val listener: ConsentInterface): RecyclerView.ViewHolder(binding.root) {

    fun bindData(consent: Consent, isLast: Boolean) {
        with(binding) {
            selectItem.text = ResourceTools.getString(consent.key!!.lowercase(Locale.getDefault()), consent.name!!)
            // The listener is removed before isChecked is restored, so a recycled row does not
            // call onChangedConsent with this consent for the old row's state.
            selectItem.setOnCheckedChangeListener(null)
            selectItem.isChecked = consent.state!!
            selectItem.setOnCheckedChangeListener { _, isChecked -> listener.onChangedConsent(consent, isChecked) }
            delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
