/*
 * Keeps a text value on top of ApiBase; construction sets text to an empty string, and init can
 * replace it and chain.
 */
package club.ralrobex.fitness.data_entry

class Photo(): ApiBase() {

    companion object {
        fun get(): Photo {
            return _DIComponent.create().getPhoto()
        }
    }

    init {
        this.init("")
    }

    fun init(text: String?): Photo {
        super.text = text
        return this
    }

    /**
     * Defers to ApiBase equality after requiring the exact same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * Null and empty text both print as "Photo()".
     */
    override fun toString(): String {
        return if(   text == null  ||  text!!.isEmpty())
            "Photo()" else "Photo(text='${text}')"
    }



}
