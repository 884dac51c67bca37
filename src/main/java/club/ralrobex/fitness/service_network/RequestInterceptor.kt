/*
 * Adds version, authorization and Auth-Type headers to each OkHttp request. The constructor picks
 * the mode. In HMAC mode the given method, url and content are passed to SecurityTools.amx. In JWT
 * mode the current TokenRx access token is sent as a Bearer value, and a given body turns the
 * request into a POST. Debug builds also echo those values as headers.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.BuildConfig
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.SecurityTools
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class RequestInterceptor : Interceptor {
    /**
     * Only the HMAC constructor fills content, method and url, and only the JWT one fills body.
     */
    var content: String?
    var method: String?
    var url: String?
    var body: RequestBody?
    var isHmac: Boolean

    constructor(
        url: String?,
        method: String?,
        content: String?) {
        this.url = url
        this.method = method
        this.content = content
        body = null
        isHmac = true
    }

    constructor(body: RequestBody?) {
        url = null
        method = null
        content = null
        this.body = body
        isHmac = false
    }

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The JWT token is read on every call, so each request carries the token current at send
        // time.
        val auth = if (isHmac) SecurityTools.amx(method, url, content) else "Bearer " + TokenRx.directToken.accessToken

        // addHeader appends, so a header already on the request is repeated rather than replaced.
        var builder = chain.request().newBuilder()
                .addHeader("Api-Version", "0.4")
                .addHeader("App-Version", App.version.toString())
                .addHeader("Authorization", auth)
        builder = if (isHmac) {
            builder.addHeader("Auth-Type", "HMAC")
        } else {
            builder.addHeader("Auth-Type", "JWT")
        }
        if (BuildConfig.DEBUG) {
            if (isHmac) {
                // These !! make a null content, method or url throw in debug HMAC requests.
                builder = builder.addHeader("Content", content!!)
                builder = builder.addHeader("Method", method!!)
                builder = builder.addHeader("Url", url!!)
            } else {
                builder = builder.addHeader("Content", if (body != null) body.toString() else "")
                builder = builder.addHeader("Method", chain.request().method)
                builder = builder.addHeader("Url", chain.request().url.toString())
            }
        }
        val request: Request
        // Copied to a local so that the null check below can smart-cast the mutable property.
        val body = this.body
        request = if (isHmac) {
            builder.addHeader("Content-Type", "application/json").build()
        } else {
            if (body != null) {
                // post swaps the request's original method and body for a POST carrying this body.
                builder.post(body).build()
            } else {
                builder.addHeader("Content-Type", "application/json").build()
            }
        }
        return chain.proceed(request)
    }
}
