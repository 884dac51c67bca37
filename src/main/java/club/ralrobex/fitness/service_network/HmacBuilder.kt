/*
 * Builds the signed, tokenless API. getApi hands a RequestInterceptor the url, method and content,
 * then reuses JwtBuilder.retrofit, so these calls share its base url, answer parsing, RxJava
 * adapter and response rewriting. A new interface instance is made for each request because its
 * signature is bound to one url, method and content.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiHmac
import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.data_entry.Hash
import club.ralrobex.fitness.data_entry.Language
import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.data_entry.Training

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The server's endpoints that need no token: each request is signed (SecurityTools.amx) over the
 * method, url and content given here, which must be those of the call made on the result.
 */
object HmacBuilder {
    /**
     * Each call builds a new Retrofit over a client derived from JwtBuilder's shared one, so one
     * request's signing fields never leak into another's.
     */
    fun getApi(url: String, method: String, content: String): HmacApi =
        JwtBuilder.retrofit(RequestInterceptor(url, method, content)).create(HmacApi::class.java)
}

/**
 * As in JwtApi, each method takes the full url, and each POST takes a ready RequestBody that is
 * sent unchanged. A Response result delivers a non-2xx answer as a value, not as an error.
 */
interface HmacApi {
    @GET fun getApi(@Url url: String): Observable<Response<List<ApiHmac>>>
    @Streaming @GET fun downloadFile(@Url url: String): Observable<Response<ResponseBody>>
    @POST fun getJwtToken(@Url url: String, @Body body: RequestBody): Observable<Response<Token>>
    @POST fun refreshJwtToken(@Url url: String, @Body body: RequestBody): Observable<Response<Token>>
    @POST fun removeFcmToken(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun recoverPasswordByPhone(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun recoverPasswordCheckOTP(@Url url: String, @Body body: RequestBody): Observable<Response<Hash>>
    @POST fun recoverPasswordSetNewPassword(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @GET fun getSupportedLanguages(@Url url: String): Observable<Response<List<Language>>>
    /**
     * A GET carries its parameters in the url, so the url given to getApi has to include the same
     * query string for the signature to match.
     */
    @GET fun getTimeSheet(@Url url: String): Observable<Response<List<Training>>>
    @GET fun getLegalDocuments(@Url url: String): Observable<Response<List<Document>>>
    @POST fun changePassCard(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
}
