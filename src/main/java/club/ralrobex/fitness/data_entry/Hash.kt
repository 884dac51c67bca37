/*
 * Pairs a requestHash string with a hash string that Gson reads from JSON, both defaulting to
 * empty. Equality and hashing combine ApiBase's equals and hashCode with these two strings. get()
 * returns the hash property of _DIComponent.create().
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Hash : ApiBase()
{
    @SerializedName("requestHash")
    var requestHash: String = ""

    @SerializedName("hash")
    var hash: String = ""

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Hash

        if (requestHash != other.requestHash) return false
        if (hash != other.hash) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = super.hashCode()
        result = 31 * result + requestHash.hashCode()
        result = 31 * result + hash.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "Hash(requestHash='$requestHash', hash='$hash')"
    }

    companion object
    {
        fun get(): Hash = _DIComponent.create().hash
    }
}
