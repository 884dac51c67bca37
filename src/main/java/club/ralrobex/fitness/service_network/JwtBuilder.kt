/*
 * Retrofit setup for the token-carrying API, and the interface listing its endpoints. retrofit()
 * gives every call the same pieces: the ApiJwt base url plus the trailing slash Retrofit requires,
 * a client derived from one shared OkHttp client with the given request interceptor ahead of
 * ResponseInterceptor, Gson for answers, and the RxJava 3 adapter. Application interceptors run in
 * the order they are added. So ResponseInterceptor sees the request after the request interceptor
 * has changed it, and its rewritten answer reaches Retrofit back through the request interceptor.
 * HmacBuilder reuses retrofit() with its own interceptor.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Chat
import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ClubAuthType
import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.data_entry.Freeze
import club.ralrobex.fitness.data_entry.FreezeOptions
import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.data_entry.Language
import club.ralrobex.fitness.data_entry.Locker
import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.data_entry.Notification
import club.ralrobex.fitness.data_entry.PassQR
import club.ralrobex.fitness.data_entry.PaymentData
import club.ralrobex.fitness.data_entry.Photo
import club.ralrobex.fitness.data_entry.Privacy
import club.ralrobex.fitness.data_entry.ReferralProgramInfo
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.data_entry.Unfreeze
import club.ralrobex.fitness.data_entry.WebUrl
import club.ralrobex.fitness.tools.DateTools

import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.core.Observable

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The server's JWT endpoints. Every call takes the endpoint's full url (ApiJwt.url or getUrl);
 * a call with a body posts it, a call with the url alone reads (its parameters in the url).
 */
object JwtBuilder {
    /**
     * Built once. newBuilder() in retrofit() makes a client that shares this one's connection pool
     * and dispatcher, so a fresh interceptor per call opens no new pool or threads.
     */
    private val client = OkHttpClient()
    /**
     * Gson here only parses answers, because every request body is a prebuilt RequestBody or
     * multipart part that Retrofit sends as it is. The pattern has no zone or fractional seconds,
     * so a response date written in any other form fails to parse and ends that call with onError.
     */
    private val gson = GsonBuilder().setDateFormat(DateTools.SERVER_FORMAT).create()

    /** With a body, RequestInterceptor posts that body in place of the call's own. */
    fun getApi(body: RequestBody?): JwtApi = retrofit(RequestInterceptor(body)).create(JwtApi::class.java)

    /**
     * One OkHttp client shared by all calls: the request interceptor adds the auth headers, the
     * response interceptor turns every non-200 answer into {"error", "text"}.
     */
    internal fun retrofit(interceptor: Interceptor): Retrofit = Retrofit.Builder()
        .baseUrl(ApiJwt().url + "/")
        .client(client.newBuilder().addInterceptor(interceptor).addInterceptor(ResponseInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
}

interface JwtApi {
    /**
     * Parses a JSON array of ApiJwt entries. ApiJwt's default url is also the base url used by
     * retrofit().
     */
    @GET fun getApi(@Url url: String): Observable<Response<List<ApiJwt>>>
    @POST fun registerFcmToken(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>

    /**
     * Chat rooms: the three enter calls differ only in url and body, and all answer with a Chat.
     */
    @POST fun enterAdministrationRoom(@Url url: String, @Body body: RequestBody): Observable<Response<Chat>>
    @POST fun enterGroupRoom(@Url url: String, @Body body: RequestBody): Observable<Response<Chat>>
    @POST fun enterPersonalRoom(@Url url: String, @Body body: RequestBody): Observable<Response<Chat>>
    @POST fun getClientInfoByRoomId(@Url url: String, @Body body: RequestBody): Observable<Response<List<ChatUser>>>
    @GET fun getClientRooms(@Url url: String): Observable<Response<List<ChatHeader>>>
    @Multipart @POST fun setGroupChatImg(@Url url: String, @Part photo: MultipartBody.Part): Observable<Response<Photo>>

    /**
     * The GET and POST forms of getClientInfo share a name and an answer type. Which one is sent
     * depends only on whether the caller passes a body.
     */
    @GET fun getClientInfo(@Url url: String): Observable<Response<Client>>
    @POST fun getClientInfo(@Url url: String, @Body body: RequestBody): Observable<Response<Client>>
    @GET fun getCurrentClientInfo(@Url url: String): Observable<Response<Client>>
    @POST fun setPreferredLanguage(@Url url: String, @Body body: RequestBody): Observable<Response<Language>>
    @Multipart @POST fun setAvatar(@Url url: String, @Part photo: MultipartBody.Part): Observable<Response<Photo>>
    @Multipart @POST fun setFaceIdPhoto(@Url url: String, @Part photo: MultipartBody.Part): Observable<Response<Photo>>
    @POST fun setNewPassword(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun setPrivacy(@Url url: String, @Body body: RequestBody): Observable<Response<Privacy>>
    /**
     * Response<Any> lets Gson build plain maps, lists, strings, booleans and doubles from whatever
     * JSON comes back, so any number arrives as a Double.
     */
    @POST fun setClientConsents(@Url url: String, @Body body: RequestBody): Observable<Response<Any>>
    @POST fun setClubAuthType(@Url url: String, @Body body: RequestBody): Observable<Response<ClubAuthType>>
    @GET fun getPassQR(@Url url: String): Observable<Response<PassQR>>
    @GET fun getReferralProgramInfo(@Url url: String): Observable<Response<ReferralProgramInfo>>
    @POST fun getReferralProgramInfo(@Url url: String, @Body body: RequestBody): Observable<Response<ReferralProgramInfo>>

    /**
     * Contracts, payments and contract services. Freeze and unfreeze answer with their own types,
     * while activation and debt payment answer with ApiBase only.
     */
    @POST fun activateNewContract(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun payClientContractDebt(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun freezeContract(@Url url: String, @Body body: RequestBody): Observable<Response<Freeze>>
    @POST fun unfreezeContract(@Url url: String, @Body body: RequestBody): Observable<Response<Unfreeze>>
    @POST fun getFreezeOptions(@Url url: String, @Body body: RequestBody): Observable<Response<FreezeOptions>>
    /**
     * As with the other GET and POST pairs, both forms parse into PaymentData, so callers handle
     * the answer the same way whichever form was sent.
     */
    @GET fun getPayments(@Url url: String): Observable<Response<PaymentData>>
    @POST fun getPayments(@Url url: String, @Body body: RequestBody): Observable<Response<PaymentData>>
    @GET fun bankCardChangePrepare(@Url url: String): Observable<Response<WebUrl>>
    @GET fun getLegalDocumentsByContractId(@Url url: String): Observable<Response<List<Document>>>
    @POST fun getLegalDocumentsByContractId(@Url url: String, @Body body: RequestBody): Observable<Response<List<Document>>>
    @GET fun getAvailableServicesByContractId(@Url url: String): Observable<Response<List<ContractService>>>
    @POST fun getAvailableServicesByContractId(@Url url: String, @Body body: RequestBody): Observable<Response<List<ContractService>>>
    @POST fun buyService(@Url url: String, @Body body: RequestBody): Observable<Response<ContractService>>
    @POST fun cancelService(@Url url: String, @Body body: RequestBody): Observable<Response<ContractService>>

    /**
     * Trainer calls. getTrainers returns the whole list in one answer, and splitting it into
     * single items is left to whoever subscribes.
     */
    @GET fun getTrainers(@Url url: String): Observable<Response<List<Trainer>>>
    @GET fun getTrainerInfo(@Url url: String): Observable<Response<Trainer>>
    @POST fun getTrainerInfo(@Url url: String, @Body body: RequestBody): Observable<Response<Trainer>>
    @POST fun updateTrainerInfo(@Url url: String, @Body body: RequestBody): Observable<Response<Trainer>>
    @GET fun getAvailableServices(@Url url: String): Observable<Response<List<TrainerService>>>
    @POST fun createTrainerService(@Url url: String, @Body body: RequestBody): Observable<Response<TrainerService>>
    @POST fun updateTrainerService(@Url url: String, @Body body: RequestBody): Observable<Response<TrainerService>>

    /**
     * Clubs and lockers. Both club load calls parse into ClubLoad, so one Gson mapping serves both
     * answers.
     */
    @GET fun getNetworkClubsWithZones(@Url url: String): Observable<Response<List<ClubZone>>>
    @GET fun getNetworkClubsLoad(@Url url: String): Observable<Response<List<ClubLoad>>>
    @GET fun getAvailableClubsByNetworkId(@Url url: String): Observable<Response<List<ClubLoad>>>
    @POST fun getAvailableClubsByNetworkId(@Url url: String, @Body body: RequestBody): Observable<Response<List<ClubLoad>>>
    @GET fun getClientsNowInClub(@Url url: String): Observable<Response<List<Client>>>
    @POST fun getClientsNowInClub(@Url url: String, @Body body: RequestBody): Observable<Response<List<Client>>>
    /**
     * getLockers answers with a list of locker types, while closeLocker answers with a single
     * Locker.
     */
    @GET fun getLockers(@Url url: String): Observable<Response<List<LockerType>>>
    @GET fun closeLocker(@Url url: String): Observable<Response<Locker>>
    @POST fun closeLocker(@Url url: String, @Body body: RequestBody): Observable<Response<Locker>>

    /**
     * Friendship calls: the three GET lists and the four POST actions all parse into Friendship.
     */
    @GET fun getFriends(@Url url: String): Observable<Response<List<Friendship>>>
    @GET fun getPendingIncomingRequests(@Url url: String): Observable<Response<List<Friendship>>>
    @GET fun getRejectedIncomingRequests(@Url url: String): Observable<Response<List<Friendship>>>
    @POST fun createFriendshipRequest(@Url url: String, @Body body: RequestBody): Observable<Response<Friendship>>
    @POST fun acceptFriendship(@Url url: String, @Body body: RequestBody): Observable<Response<Friendship>>
    @POST fun declineFriendship(@Url url: String, @Body body: RequestBody): Observable<Response<Friendship>>
    @POST fun removeFriendship(@Url url: String, @Body body: RequestBody): Observable<Response<Friendship>>

    /**
     * Training calls: every action here answers with one Training, so a single helper typed on
     * Response<Training> can unwrap all of them alike.
     */
    @GET fun getTrainingInfo(@Url url: String): Observable<Response<Training>>
    @POST fun getTrainingInfo(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @GET fun getClientUpcomingTrainings(@Url url: String): Observable<Response<List<Training>>>
    @GET fun getTrainerUpcomingTrainings(@Url url: String): Observable<Response<List<Training>>>
    @POST fun buyTrainingsBlock(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun createPersonalTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun cancelPersonalTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun acceptPersonalTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun declinePersonalTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun registerForGroupTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun unregisterFromGroupTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun acceptGroupTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun declineGroupTraining(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun addToWaitingList(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>
    @POST fun removeFromWaitingList(@Url url: String, @Body body: RequestBody): Observable<Response<Training>>

    /**
     * Notification calls: only the list is read by GET, and the other three post.
     * deleteAllNotifications declares its body nullable, unlike deleteNotification.
     * markNotificationAsRead answers with the Notification itself, while the two deletes answer
     * with ApiBase.
     */
    @GET fun getAllNotifications(@Url url: String): Observable<Response<List<Notification>>>
    @POST fun deleteAllNotifications(@Url url: String, @Body body: RequestBody?): Observable<Response<ApiBase>>
    @POST fun deleteNotification(@Url url: String, @Body body: RequestBody): Observable<Response<ApiBase>>
    @POST fun markNotificationAsRead(@Url url: String, @Body body: RequestBody): Observable<Response<Notification>>
}
