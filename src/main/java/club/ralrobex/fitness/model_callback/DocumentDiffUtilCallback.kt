/*
 * Documents are compared by whole-object equals in both DiffUtil checks.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Document

class DocumentDiffUtilCallback : CustomDiffUtilCallback<Document>()
