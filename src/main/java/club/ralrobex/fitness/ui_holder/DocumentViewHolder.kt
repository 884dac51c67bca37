/*
 * Shows one document's title in a list and forwards presses on its button to a DocumentInterface
 * with the row position. The title comes from a string resource whose name is built from the
 * document type, and falls back to the raw type.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.databinding.ItemDocumentBinding
import club.ralrobex.fitness.model_listener.DocumentInterface
import club.ralrobex.fitness.tools.ResourceTools

import java.util.Locale

class DocumentViewHolder(var binding: ItemDocumentBinding, private val listener: DocumentInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(document: Document, isLast: Boolean) {
        // For example, type "Medical Form" is looked up as "document_medical_form". Lowercasing
        // uses the device's default locale.
        val title = ResourceTools.getString("document_${document.documentType.lowercase(Locale.getDefault()).replace(" ", "_")}")
        if (title.isEmpty()) {
            binding.documentTitle.text = document.documentType
        } else {
            binding.documentTitle.text = title
        }
        // The separator is hidden only on the last row.
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.documentButton.setOnClickListener { onClick(it) }
    }

    fun onClick(v: View) {
        listener.onGetDocument(adapterPosition)
    }
}
