/*
 * Turns a Retrofit response into a Gson-mapped result with a success flag, a status code, a body
 * and an ApiBase message. init copies the response fields and uses the factory for a body when
 * none arrives. It builds the message from the error body, falling back to a resource string
 * formatted with the code and the HTTP message.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.R
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.Tools
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.Response

class ApiWrapper<T>(@Transient val factory: ApiWrapperFactoryInterface<T>?) {
  // fields and methods
  @SerializedName("isSuccessful")  var isSuccessful           : Boolean              = false
  @SerializedName("code")          var code                   : Int                 = 0
  @SerializedName("body")          var _body                  : T?                  = null
    /**
     * Throws when _body is null, e.g. no response body and no factory.
     */
    val body : T
      get() = _body!!
  @SerializedName("message")       var message                : ApiBase?            = null

  fun init(response: Response<T>) : ApiWrapper<T> = init(
    response.isSuccessful(),
    response.code(),
    response.body(),
    response.message(),
    response.errorBody()
  )
  @Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")
  fun init(isSuccessful: Boolean, code : Int, body: T?, errorText: String?, errorBody: ResponseBody?) : ApiWrapper<T> {
    this.isSuccessful = isSuccessful
    this.code = code
    // A missing body is replaced by factory.create(); with no factory, _body stays null.
    this._body = if (body == null) createContents() else body
    val component = _DIComponent.create()
    this.message = component.base
    this.message!!.init(code, errorText, "")
    if (errorBody != null) {
      try {
        // The error body is parsed as ApiBase JSON; a failure to read or parse it gives the
        // generic internet error text instead.
        this.message!!.init(code, Gson().fromJson(errorBody.string(), ApiBase::class.java))
      } catch (e: Exception) {
        this.message!!.init(code, ResourceTools.getString(R.string.error_internet, code, errorText), "")
      }
    } else
      this.message = component.base
    // Any non-OK code whose message still has no text gets the generic error, e.g. code 500 with
    // its HTTP message formatted into R.string.error_internet.
    if ((code != Tools.CODE_200_OK) && (this.message!!.text.isNullOrEmpty()))
      this.message!!.init(code, ResourceTools.getString(R.string.error_internet, code, errorText), "")
    return this
  }

  @Suppress("UNCHECKED_CAST")
  private fun createContents(): T?{
    return factory?.create()
  }

  override fun toString(): String {
    return "ApiWrapper(isSuccessful=$isSuccessful, code=$code, body=$_body, message=$message)"
  }
}
