/*
 * Holds one URL string mapped by Gson under url, with equality and hashing on that string alone.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class WebUrl {
    @SerializedName("url")
    var url = ""

    /**
     * Runs after the property initializer and sets the same empty string, so a constructed
     * instance starts with an empty url.
     */
    init {
        init("")
    }

    /**
     * Returns this, so a value can be set in the same expression that obtains the instance, as in
     * WebUrl.get().init(value).
     */
    fun init(url: String): WebUrl {
        this.url = url
        return this
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val webUrl = o as WebUrl?
        return if (url != webUrl!!.url) false else true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebUrl(" +
                "url='" + url + '\'' +
                ')'
    }

    companion object {
        fun get(): WebUrl {
            return _DIComponent.create().url
        }
    }
}
