/*
 * Lists documents through CustomRVAdapter. The list starts empty until updateList supplies items.
 * Each holder receives the listener and a flag marking the last row.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.databinding.ItemDocumentBinding
import club.ralrobex.fitness.model_callback.DocumentDiffUtilCallback
import club.ralrobex.fitness.model_listener.DocumentInterface
import club.ralrobex.fitness.ui_holder.DocumentViewHolder

class DocumentListAdapter(
    private val listener: DocumentInterface
) : CustomRVAdapter<DocumentViewHolder, Document, DocumentDiffUtilCallback>() {

    /**
     * While empty, getItemCount returns 0, so no holder is created or bound.
     */
    override var list: List<Document> = emptyList()
    override var diffUtilCallback: DocumentDiffUtilCallback = DocumentDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // With 4 documents, only position 3 is bound with true.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
