/*
 * Describes a language by its display name and code, read from the JSON keys nativeName and
 * languageCode, with defaults English and en. init sets both and returns the instance for
 * chaining. Equality extends ApiBase's with the two strings.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Language : ApiBase()
{
    @SerializedName("nativeName")
    var name = "English"

    @SerializedName("languageCode")
    var languageCode = "en"

    fun init(name: String, languageCode: String): Language
    {
        this.name = name
        this.languageCode = languageCode
        return this
    }

    override fun toString(): String
    {
        return "Language(name='$name', languageCode='$languageCode')"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Language

        if (name != other.name) return false
        if (languageCode != other.languageCode) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + languageCode.hashCode()
        return result
    }

    companion object
    {
        fun get(): Language = _DIComponent.create().language
    }
}
