/*
 * Replaces every non-200 response with a JSON body holding "error" and "text" fields, so callers
 * get one error shape whatever the server sent. Successful responses pass through unchanged; for
 * failures the original body is read once, parsed as ApiBase if possible, and swapped for a new
 * response with the same status code.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.Tools
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {

	companion object {
		fun getBody(response: Response): ResponseBody? = response.body
	}


	override fun intercept(chain: Interceptor.Chain): Response {


		var response = chain.proceed(chain.request())

		val code = response.code

		if (code != Tools.CODE_200_OK) {

			val oldBody = getBody(response)

			var codeText: String? = null
			var errorName = ""
			if (oldBody == null) {
				codeText = ResourceTools.getString(R.string.error_internet, code, ResourceTools.getString(R.string.undefined_server_error))
				errorName = "error_internet"
			} else {
				var bodyString: String? = null
				try {
					// string() consumes the body, so the original response cannot be read again
					// after this; the rebuilt response below replaces it.
					bodyString = oldBody.string()

					val apiBase = Gson().fromJson<ApiBase>(bodyString, ApiBase::class.java)

					codeText = apiBase.text
					errorName = apiBase.error.toString()

				} catch (ignored: Throwable) {
					// Reached when the body is not ApiBase JSON or could not be read: a URL
					// containing "FaceId" gets a fixed message, otherwise any raw body text
					// becomes the message.
					if (response.request.url.toString().contains("FaceId")) {
						codeText = ResourceTools.getString(R.string.photo_face_id_error)
						errorName = "error_face_id"
					} else if (bodyString != null) {
						codeText = bodyString
						errorName = "error"
					}
				}

			}

			// Covers cases where no message was found, such as a read failure on a non-FaceId URL
			// or ApiBase text that is null.
			if (codeText == null) codeText = ""

			// Values are JSON-encoded so quotes or backslashes in the text keep the body valid
			response = Response.Builder()
				.request(Request.Builder().url(chain.request().url.toString()).build())
				.protocol(Protocol.HTTP_1_1)
				.code(code)
				.body("{\"error\":${Gson().toJson(errorName)}, \"text\":${Gson().toJson(codeText)}}".toResponseBody("application/json".toMediaTypeOrNull()))
				.message(codeText)
				.build()

		}

		return response
	}
}
