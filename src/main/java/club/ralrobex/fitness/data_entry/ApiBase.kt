/*
 * Holds a status code, an error key and a display text. When no text is given, the text is filled
 * from a resource lookup on the error key. Callers get an instance from the companion's apiBase,
 * which calls _DIComponent.create() on every read, and then set its fields through one of the init
 * overloads.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.tools.ResourceTools

open class ApiBase {
  companion object {
    val apiBase: ApiBase
      get() = _DIComponent.create().base
  }
  // fields and methods
  var code: Int                 = 0
  var error: String?            = ""
  var text : String?            = ""
    get() {
      if (!error.isNullOrEmpty())
        if (field.isNullOrEmpty())
          field = ResourceTools.getString(error!!)
      if (field == null)
        field = ""
      return field
    }
    set(value) {
      field = value ?: ""
    }

  /**
   * A null error sets text and error to empty strings; otherwise it copies the other object's text
   * and error key.
   */
  fun init(code: Int, error: ApiBase?) {
    if (error == null)
      init(code, "", "")
    else
      init(code, error.text, error.error)
  }
  fun init(code: Int, text: String?, error: String?) : ApiBase {
    this.code = code
    this.error = error
    // An explicit text wins; only an empty text with a non-empty error key is looked up through
    // ResourceTools.
    this.text = if((!error.isNullOrEmpty()) && (text.isNullOrEmpty()))
      ResourceTools.getString(error) else (text ?: "")
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ApiBase
    if (code != other.code) return false
    if (error != other.error) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var result = code
    result = 31 * result + (error?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    return result
  }
  override fun toString(): String {
    return "ApiBase(code=$code, error='$error', text=$text)"
  }
}
