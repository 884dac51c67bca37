/*
 * Holds a document's type and URL as read from JSON, with equality and hashing based on both
 * strings, so documents with the same pair count as equal.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

class Document : DiffUtilHelper {

    @SerializedName("documentType")
    var documentType: String = ""

    @SerializedName("url")
    var url: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Document

        if (documentType != other.documentType) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the two hashes as 31 times the type hash plus the URL hash, matching the two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = documentType.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "Document(documentType='$documentType', url='$url')"
    }
}
