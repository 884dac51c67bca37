/*
 * Describes one server endpoint as Gson-mapped fields: name, HTTP method holder, url, version and
 * related metadata, on top of ApiBase's code and message. init fills it from plain strings, and
 * getUrl turns it into a request address with a query string. equals and hashCode combine the
 * inherited fields with the descriptive ones, leaving url out. Relative urls are completed with
 * App.serverUrl, or with a fixed default when that is null.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.tools.App
import com.google.gson.annotations.SerializedName

class ApiHmac : ApiBase() {
  companion object {
    /**
     * Computed on every access, so a later change to App.serverUrl affects urls built afterwards.
     */
    private val API_URL get() = App.serverUrl ?: "https://api.gymservice.example"
  }
  // fields and methods
  @SerializedName("method")          var method         : ApiMethod?          = null
  @SerializedName("name")            var name           : String?             = ""
    set(value) { field = value ?: "" }
  @SerializedName("description")     var description    : String              = ""
  @SerializedName("url")             var url            : String              = ""
    get() = if (field.contains("http")) field else API_URL + field
  @SerializedName("version")         var version        : String              = ""
  @SerializedName("actionName")      var actionName     : String              = ""
  @SerializedName("controllerType") var controllerType : String              = ""
  @SerializedName("data")            var data           : List<Map<String, String>>?     = ArrayList()

  fun init(name: String?, method: String?, url: String?) : ApiHmac {
    if (name != null)
      this.name = name
    else
      this.name = ""
    // Each init takes a method holder from _DIComponent before storing the method string in it, so
    // the method is set only after init.
    this.method = _DIComponent.create().method
    this.method!!.method = method
    if (url != null)
      this.url = url
    return this
  }

  @Suppress("unused")
  val webMethod : String get() {
    return method!!.method!!
  }
  fun getUrl(params: LinkedHashMap<String, Any>?) : String {
    // this.url already passes through the getter, so the address here is resolved and is not
    // prefixed a second time.
    var url = if (this.url.contains("http")) this.url else API_URL + this.url
    // A null or empty map leaves the url unchanged; otherwise pairs follow the map's insertion
    // order, e.g. {a=1, b=x} appends "?a=1&b=x".
    if (params != null && params.size != 0) {
      val str = StringBuilder("?")
      for ((key, value) in params) {
        // The builder starts as "?", so a length above 1 means a pair was already written and
        // needs an "&" first.
        if (str.length > 1)
          str.append("&")
        str.append(key).append("=").append(value.toString())
      }
      url += str
    }
    return url
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false
    other as ApiHmac
    if (name != other.name) return false
    if (description != other.description) return false
    if (version != other.version) return false
    if (actionName != other.actionName) return false
    if (controllerType != other.controllerType) return false
    if (method != other.method) return false
    if (data != other.data) return false
    return true
  }
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + description.hashCode()
    result = 31 * result + version.hashCode()
    result = 31 * result + actionName.hashCode()
    result = 31 * result + controllerType.hashCode()
    result = 31 * result + (method?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
  override fun toString(): String {
    // Prints only the name, not the inherited code or message.
    return "ApiHmac(name=$name)"
  }
}
