/*
 * Routes the app's HTTP calls and returns each result as an Observable of a retrofit Response.
 * Most methods turn their parameters into a JSON string with getContent and look up the endpoint
 * by name through ApiHmacRx.api. In flatMap they pass that endpoint's URL and method to
 * HmacBuilder.getApi, then call the matching service method. Calls that send a body give the same
 * JSON string to HmacBuilder.getApi and, wrapped by getBody, to the service call; calls without a
 * body pass an empty string instead. getApi and downloadFile skip the lookup and set up an ApiHmac
 * from _DIComponent with fixed values.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiHmac
import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.data_entry.Hash
import club.ralrobex.fitness.data_entry.Language
import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_rx.ApiHmacRx
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.Date
import java.util.LinkedHashMap

/**
 * Reached only through instance, since the constructor is private.
 */
class HmacRouter private constructor() {
    companion object {
        private var _instance : HmacRouter? = null
        val instance: HmacRouter
            get() {
                // The first read creates the router and stores it in _instance; later reads return
                // the stored object.
                val instance = _instance ?: HmacRouter()
                _instance = instance
                return instance
            }

        /**
         * The cast picks JSONObject's Map constructor, so each key and value of jsonParams becomes
         * a field of the resulting JSON text.
         */
        fun getContent(jsonParams: LinkedHashMap<String, Any>): String {
            return JSONObject(jsonParams as Map<*, *>).toString()
        }

        /**
         * Labels the string as UTF-8 JSON so it is sent as the request body of POST-style calls.
         */
        private fun getBody(content: String): RequestBody {
            return content.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull())
        }
    }

    fun getApi(): Observable<Response<List<ApiHmac>>> {
        // Builds the ApiHmac directly instead of going through ApiHmacRx.api, then fills in its
        // path, method and third value by init before url and webMethod are read.
        val api = _DIComponent.create().getHmac()
        api.init(
            "/configuration/get",
            "GET",
            "/configuration/get")
        // An empty content string goes to the builder because a GET sends no body.
        return HmacBuilder.getApi(
            api.url,
            api.webMethod,
            "")
            .getApi(api.url)
    }

    fun downloadFile(fileUrl: String?): Observable<Response<ResponseBody>> {
        // The fileUrl given by the caller is used as the request URL, so the "downloadFile" given
        // to init is not that URL.
        val api = _DIComponent.create().getHmac()
        api.init(
            "downloadFile",
            "GET",
            fileUrl)
        // fileUrl!! throws NullPointerException right away when fileUrl is null, before any
        // Observable is returned.
        return HmacBuilder.getApi(
            fileUrl!!,
            api.webMethod,
            "")
            .downloadFile(fileUrl)
    }

    fun getJwtToken(login: String, password: String) : Observable<Response<Token>> {
        // The JSON is built once, when this method is called rather than on subscribe, and the
        // same text is used both for the builder and for the sent body.
        val content = getContent(HmacParams.getJwtToken(login, password))

        return ApiHmacRx.api("GetJwtToken")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .getJwtToken(
                        api.url,
                        getBody(content))
            }
    }

    fun refreshJwtToken(updateToken: String?): Observable<Response<Token>> {
        // A null updateToken fails here with NullPointerException instead of producing an error
        // through the Observable.
        val content = getContent(HmacParams.refreshJwtToken(updateToken!!))
        return ApiHmacRx.api("RefreshJwtToken")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .refreshJwtToken(
                        api.url,
                        getBody(content))
            }
    }

    fun removeFcmToken(): Observable<Response<ApiBase>> {
        val content = getContent(HmacParams.removeFcmToken())
        return ApiHmacRx.api("RemoveFcmToken")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .removeFcmToken(
                        api.url,
                        getBody(content))
            }
    }

    fun recoverPasswordByPhone(phone: String?): Observable<Response<ApiBase>> {
        // A null phone throws here, before the endpoint lookup starts.
        val content = getContent(HmacParams.recoverPasswordByPhone(phone!!))
        return ApiHmacRx.api("RecoverPasswordByPhone")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .recoverPasswordByPhone(
                        api.url,
                        getBody(content))
            }
    }

    fun recoverPasswordCheckOTP(phone: String?, otpCode: String?): Observable<Response<Hash>> {
        // Both phone and otpCode must be non-null, or the !! throws before a request is made.
        val content = getContent(HmacParams.recoverPasswordCheckOTP(phone!!, otpCode!!))
        return ApiHmacRx.api("RecoverPasswordCheckOTP")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .recoverPasswordCheckOTP(
                        api.url,
                        getBody(content))
            }
    }

    fun recoverPasswordSetNewPassword(requestHash: String?, hash: String?, newPassword: String?): Observable<Response<ApiBase>> {
        // Each of the three arguments is forced non-null here, so any null one throws when this
        // method is called.
        val content = getContent(HmacParams.recoverPasswordSetNewPassword(requestHash!!, hash!!, newPassword!!))
        return ApiHmacRx.api("RecoverPasswordSetNewPassword")
            .flatMap { api ->
                HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    content)
                    .recoverPasswordSetNewPassword(
                        api.url,
                        getBody(content))
            }
    }

    fun getSupportedLanguages(): Observable<Response<List<Language>>> {
        // No parameters, so the builder gets an empty content string and the call has no body.
        return ApiHmacRx.api("Clients/GetSupportedLanguages")
        .flatMap { api ->
            HmacBuilder.getApi(
                    api.url,
                    api.webMethod,
                    "")
                .getSupportedLanguages(api.url)
        }
    }

    fun getTimeSheet(
        networkId: Int?,
        clubIds: String?,
        clubZoneId: Int?,
        dateFrom: Date?,
        dateTo: Date?,
    ): Observable<Response<List<Training>>> {
        // The query values are built once and then go into api.getUrl, so the builder and the
        // service call both get the URL with those parameters.
        val params = HmacParams.getTimeSheet(networkId, clubIds, clubZoneId, dateFrom, dateTo)
        return ApiHmacRx.api("Trainings/GetTimeSheet")
            .flatMap { api ->
                HmacBuilder.getApi(
                        api.getUrl(params),
                        api.webMethod,
                        "")
                    .getTimeSheet(api.getUrl(params))
            }
    }

    fun getLegalDocuments(): Observable<Response<List<Document>>> {
        return ApiHmacRx.api("Documents/GetLegalDocuments")
            .flatMap { api ->
                HmacBuilder.getApi(
                        api.url,
                        api.webMethod,
                        "")
                    .getLegalDocuments(api.url)
            }
    }

    fun changePassCard(clientId: Int, userId: Int, userHash: String, clubId: Int, passCard: String): Observable<Response<ApiBase>> {
        // The parameters are non-null types, so unlike the other body calls no !! check is needed
        // before building the JSON.
        val content = getContent(HmacParams.changePassCard(clientId, userId, userHash, clubId, passCard))
        return ApiHmacRx.api("Services/ChangePassCard")
            .flatMap { api ->
                HmacBuilder.getApi(
                        api.url,
                        api.webMethod,
                        content)
                    .changePassCard(
                    api.url,
                    getBody(content)) }
    }
}
