/*
 * Models an access and refresh token pair with their lifetimes and a from timestamp, mapped by
 * Gson and extending ApiBase. get() and empty() both return what the component from
 * _DIComponent.create() supplies. isEmpty() tests for the default values, and equals and hashCode
 * defer to ApiBase first and then fold in all five of the class's own fields.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

import java.util.Date

class Token: ApiBase(){

    companion object{
        fun get(): Token{
            val networkComponent = _DIComponent.create()
            return networkComponent.getToken()
        }
        fun empty(): Token{
            return get()
        }
    }

    override fun toString(): String {
        return "Token(accessToken=$accessToken, accessTokenLifetime=$accessTokenLifetime, refreshToken=$refreshToken, refreshTokenLifetime=$refreshTokenLifetime)"
    }

    @SerializedName("accessToken")
    var accessToken: String? = ""

    @SerializedName("accessTokenLifetime")
    var accessTokenLifetime: Long = 0

    @SerializedName("refreshToken")
    var refreshToken: String? = ""

    @SerializedName("refreshTokenLifetime")
    var refreshTokenLifetime: Long = 0

    @SerializedName("from")
    var from: Date = Date()

    /**
     * Requires exactly empty strings and zero lifetimes and ignores from, so a token whose
     * accessToken is null does not count as empty.
     */
    fun isEmpty(): Boolean = this.accessToken == "" &&
                this.accessTokenLifetime == 0L &&
                this.refreshToken == "" &&
                this.refreshTokenLifetime == 0L


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        if (!super.equals(o)) return false
        o as Token
        if (accessToken != o.accessToken) return false
        if (accessTokenLifetime != o.accessTokenLifetime) return false
        if (refreshToken != o.refreshToken) return false
        if (refreshTokenLifetime != o.refreshTokenLifetime) return false
        if (from != o.from) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + accessTokenLifetime.hashCode()
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + refreshTokenLifetime.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }
}
