/*
 * Turns each app request into a call on the Retrofit service returned by JwtBuilder.getApi(null),
 * wrapped in RxJava Observables. Apart from getApi, every method asks ApiJwtRx.api for an endpoint
 * by a fixed name. Inside flatMap it then passes the emitted endpoint's URL, and a body where one
 * is needed, to the service method of the same name. So no request can start until that lookup
 * emits. Bodies come from the companion helpers: JwtParams maps become JSON text, and files become
 * image parts of a multipart form. The single instance is reached through getInstance, because the
 * constructor is private.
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
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_rx.ApiJwtRx

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Has no fields of its own. Each method returns a new Observable, and the only shared state is the
 * cached instance kept in the companion.
 */
class JwtRouter private constructor() {

	/**
	 * Unlike every other method here, the URL does not come from ApiJwtRx. It comes from a jwt
	 * object that _DIComponent creates and init sets up with the fixed configuration path and GET.
	 * This call therefore waits on no endpoint lookup. The path is passed to init twice, as its
	 * first and third arguments.
	 */
	fun getApi(): Observable<Response<List<ApiJwt>>> {
		val data = _DIComponent.create().jwt
		data.init("/configuration/get", "GET", "/configuration/get")
		return JwtBuilder.getApi(null).getApi(data.url);
	}

	/**
	 * The body is built once, when this method is called, not when the request is sent. Whatever
	 * JwtParams.registerFcmToken() reads is fixed at that moment, and that same body is reused for
	 * every emission of the lookup.
	 */
	fun registerFcmToken(): Observable<Response<ApiBase>> {
		val body = getBody(JwtParams.registerFcmToken())
		return ApiJwtRx.api("RegisterFcmToken").flatMap { api ->
			JwtBuilder.getApi(null).registerFcmToken(api.url, body)
		}
	}

	fun enterAdministrationRoom(
		clubId: Int,
	): Observable<Response<Chat>> {
		val body = getBody(JwtParams.enterAdministrationRoom(clubId))
		return ApiJwtRx.api("Chat/EnterAdministrationRoom").flatMap { api ->
			JwtBuilder.getApi(null).enterAdministrationRoom(api.url, body)
		}
	}

	/**
	 * Both values are copied into the JSON body unchanged. Nothing here checks that entityType is
	 * one the server accepts.
	 */
	fun enterGroupRoom(
		entityId: Int,
		entityType: Int,
	): Observable<Response<Chat>> {
		val body = getBody(JwtParams.enterGroupRoom(entityId, entityType))
		return ApiJwtRx.api("Chat/EnterGroupRoom").flatMap { api ->
			JwtBuilder.getApi(null).enterGroupRoom(api.url, body)
		}
	}

	fun enterPersonalRoom(
		clientId: Int,
		trainerId: Int,
	): Observable<Response<Chat>> {
		val body = getBody(JwtParams.enterPersonalRoom(clientId, trainerId))
		return ApiJwtRx.api("Chat/EnterPersonalRoom").flatMap { api ->
			JwtBuilder.getApi(null).enterPersonalRoom(api.url, body)
		}
	}

	fun getClientInfoByRoomId(
		roomId: Int,
	): Observable<Response<List<ChatUser>>> {
		val body = getBody(JwtParams.getClientInfoByRoomId(roomId))
		return ApiJwtRx.api("Chat/GetClientInfoByRoomId").flatMap { api ->
			JwtBuilder.getApi(null).getClientInfoByRoomId(api.url, body)
		}
	}

	/**
	 * Methods with no parameters, like this one, send no body: the service method receives only
	 * the looked-up URL.
	 */
	fun getClientRooms(): Observable<Response<List<ChatHeader>>> {
		return ApiJwtRx.api("Chat/GetClientRooms").flatMap { api ->
			JwtBuilder.getApi(null).getClientRooms(api.url)
		}
	}

	fun setGroupChatImg(
		roomId: Int,
		img: File,
	): Observable<Response<Photo>> {
		// Only the RequestBody wrapper is built here; the file bytes are read later, after the
		// endpoint lookup emits and the request is written. The room goes in the query.
		val file = getBody(img)
		// Only this call builds its URL with api.getUrl and an ordered map of query values; the
		// other calls use api.url unchanged.
		return ApiJwtRx.api("Chat/SetGroupChatImg").flatMap { api ->
			JwtBuilder.getApi(null).setGroupChatImg(api.getUrl(linkedMapOf<String, Any>("roomId" to roomId)), getPart(img, file))
		}
	}

	fun getClientInfo(
		clientId: Int,
	): Observable<Response<Client>> {
		// Here the body is built inside flatMap. JwtParams.getClientInfo therefore runs only once
		// the endpoint emits, and runs again for each emission, rather than once when this method
		// is called.
		return ApiJwtRx.api("Clients/GetClientInfo").flatMap { api ->
			JwtBuilder.getApi(null).getClientInfo(api.url, getBody(JwtParams.getClientInfo(clientId)))
		}
	}

	fun getCurrentClientInfo(): Observable<Response<Client>> {
		return ApiJwtRx.api("Clients/GetCurrentClientInfo").flatMap { api ->
			JwtBuilder.getApi(null).getCurrentClientInfo(api.url)
		}
	}

	fun setPreferredLanguage(
		language: String,
	): Observable<Response<Language>> {
		val body = getBody(JwtParams.setPreferredLanguage(language))
		return ApiJwtRx.api("Clients/SetPreferredLanguage").flatMap { api ->
			JwtBuilder.getApi(null).setPreferredLanguage(api.url, body)
		}
	}

	fun setAvatar(
		file: File,
	): Observable<Response<Photo>> {
		val body = getBody(file)
		return ApiJwtRx.api("Clients/SetAvatar").flatMap { api ->
			JwtBuilder.getApi(null).setAvatar(api.url, getPart(file, body))
		}
	}

	fun setFaceIdPhoto(
		file: File,
	): Observable<Response<Photo>> {
		val body = getBody(file)
		return ApiJwtRx.api("Clients/SetFaceIdPhoto").flatMap { api ->
			JwtBuilder.getApi(null).setFaceIdPhoto(api.url, getPart(file, body))
		}
	}

	/**
	 * Both passwords go into the JSON body exactly as given. Nothing here compares them, trims
	 * them or checks their length.
	 */
	fun setNewPassword(
		oldPassword: String,
		newPassword: String,
	): Observable<Response<ApiBase>> {
		val body = getBody(JwtParams.setNewPassword(oldPassword, newPassword))
		return ApiJwtRx.api("Clients/SetNewPassword").flatMap { api ->
			JwtBuilder.getApi(null).setNewPassword(api.url, body)
		}
	}

	fun freezeContract(
		contractId: Int,
		beginDate: Date?,
		endDate: Date?,
	): Observable<Response<Freeze>> {
		// Both dates must be set: JwtParams formats them, and a null one throws here.
		val freeze = getBody(JwtParams.freezeContract(contractId, beginDate!!, endDate!!))
		// The !! checks run before this line, while the body is built. A missing date therefore
		// surfaces as an exception thrown by freezeContract itself, not as onError on the returned
		// Observable.
		return ApiJwtRx.api("Clients/FreezeContract").flatMap { api ->
			JwtBuilder.getApi(null).freezeContract(api.url, freeze)
		}
	}

	/**
	 * Sends only the contract id. Any freeze period is left to the server to find from that
	 * contract.
	 */
	fun unfreezeContract(
		contractId: Int,
	): Observable<Response<Unfreeze>> {
		val freeze = getBody(JwtParams.unfreezeContract(contractId))
		return ApiJwtRx.api("Clients/UnfreezeContract").flatMap { api ->
			JwtBuilder.getApi(null).unfreezeContract(api.url, freeze)
		}
	}

	fun getFreezeOptions(
		contractId: Int,
	): Observable<Response<FreezeOptions>> {
		val freeze = getBody(JwtParams.getFreezeOptions(contractId))
		return ApiJwtRx.api("Clients/GetFreezeOptions").flatMap { api ->
			JwtBuilder.getApi(null).getFreezeOptions(api.url, freeze)
		}
	}

	/**
	 * Unlike freezeContract, the !! checks run inside the flatMap mapper. A null date is thrown
	 * there, and RxJava delivers it to the subscriber as onError instead of throwing from this
	 * method.
	 */
	fun getPayments(
		beginDate: Date?,
		endDate: Date?,
	): Observable<Response<PaymentData>> {
		// Both dates must be set (PaymentRx puts in a default period). The body is built per
		// emission inside flatMap.
		return ApiJwtRx.api("Payments/GetPayments").flatMap { api ->
			JwtBuilder.getApi(null).getPayments(api.url, getBody(JwtParams.getPayments(beginDate!!, endDate!!)))
		}
	}

	fun getReferralProgramInfo(
		contractId: Int,
	): Observable<Response<ReferralProgramInfo>> {
		return ApiJwtRx.api("Clients/GetReferralProgramInfo").flatMap { api ->
			JwtBuilder.getApi(null).getReferralProgramInfo(
				api.url,
				getBody(JwtParams.getReferralProgramInfo(contractId)),
			)
		}
	}

	fun getTrainers(): Observable<Response<List<Trainer>>> {
		return ApiJwtRx.api("Trainers/GetTrainers").flatMap { api ->
			JwtBuilder.getApi(null).getTrainers(api.url)
		}
	}

	fun getTrainerInfo(trainerId: Int): Observable<Response<Trainer>> {
		return ApiJwtRx.api("Trainers/GetTrainerInfo").flatMap { api ->
			JwtBuilder.getApi(null).getTrainerInfo(api.url, getBody(JwtParams.getTrainerInfo(trainerId)))
		}
	}

	fun updateTrainerInfo(nickName: String, about: String): Observable<Response<Trainer>> {
		val body = getBody(JwtParams.updateTrainerInfo(nickName, about))
		return ApiJwtRx.api("Trainers/UpdateTrainerInfo").flatMap { api ->
			JwtBuilder.getApi(null).updateTrainerInfo(api.url, body)
		}
	}

	fun getAvailableServices(): Observable<Response<List<TrainerService>>> {
		return ApiJwtRx.api("Trainers/GetAvailableServices").flatMap { api ->
			JwtBuilder.getApi(null).getAvailableServices(api.url)
		}
	}

	/**
	 * All four numbers are sent as given. A price or trainingsCount of zero or below is not
	 * rejected here and reaches the server unchanged.
	 */
	fun createTrainerService(
		clubId: Int,
		serviceId: Int,
		price: Int,
		trainingsCount: Int,
	): Observable<Response<TrainerService>> {
		val body = getBody(
			JwtParams.createTrainerService(
				clubId,
				serviceId,
				price,
				trainingsCount,
			),
		)
		return ApiJwtRx.api("Trainers/CreateTrainerService").flatMap { api ->
			JwtBuilder.getApi(null).createTrainerService(api.url, body)
		}
	}

	/**
	 * serviceToTrainerId names the service-to-trainer link being edited, the same id that
	 * buyTrainingsBlock and createPersonalTraining take. published is sent as a JSON boolean.
	 */
	fun updateTrainerService(
		serviceToTrainerId: Int,
		price: Int,
		published: Boolean,
	): Observable<Response<TrainerService>> {
		val body = getBody(JwtParams.updateTrainerService(serviceToTrainerId, price, published))
		return ApiJwtRx.api("Trainers/UpdateTrainerService").flatMap { api ->
			JwtBuilder.getApi(null).updateTrainerService(api.url, body)
		}
	}

	fun getNetworkClubsWithZones(): Observable<Response<List<ClubZone>>> {
		return ApiJwtRx.api("Clubs/GetNetworkClubsWithZones").flatMap { api ->
			JwtBuilder.getApi(null).getNetworkClubsWithZones(api.url)
		}
	}

	fun getNetworkClubsLoad(): Observable<Response<List<ClubLoad>>> {
		return ApiJwtRx.api("Clubs/GetNetworkClubsLoad").flatMap { api ->
			JwtBuilder.getApi(null).getNetworkClubsLoad(api.url)
		}
	}

	fun getAvailableClubsByNetworkId(
		networkId: Int,
	): Observable<Response<List<ClubLoad>>> {
		return ApiJwtRx.api("Clubs/GetAvailableClubsByNetworkId").flatMap { api ->
			JwtBuilder.getApi(null).getAvailableClubsByNetworkId(
				api.url,
				getBody(JwtParams.getAvailableClubsByNetworkId(networkId)),
			)
		}
	}

	fun getClientsNowInClub(
		clubId: Int,
	): Observable<Response<List<Client>>> {
		return ApiJwtRx.api("Clubs/GetClientsNowInClub").flatMap { api ->
			JwtBuilder.getApi(null).getClientsNowInClub(api.url, getBody(JwtParams.getClientsNowInClub(clubId)))
		}
	}

	fun getAvailableServicesByContractId(
		contractId: Int,
	): Observable<Response<List<ContractService>>> {
		return ApiJwtRx.api("Services/GetAvailableServicesByContractId").flatMap { api ->
			JwtBuilder.getApi(null).getAvailableServicesByContractId(
				api.url,
				getBody(JwtParams.getAvailableServicesByContractId(contractId)),
			)
		}
	}

	/**
	 * buyService and cancelService take the same two ids in the same order. The endpoint name
	 * chosen below is what selects the action.
	 */
	fun buyService(
		serviceId: Int,
		contractId: Int,
	): Observable<Response<ContractService>> {
		val body = getBody(JwtParams.buyService(serviceId, contractId))
		return ApiJwtRx.api("Services/BuyService").flatMap { api ->
			JwtBuilder.getApi(null).buyService(api.url, body)
		}
	}

	fun cancelService(
		serviceId: Int,
		contractId: Int,
	): Observable<Response<ContractService>> {
		val body = getBody(JwtParams.cancelService(serviceId, contractId))
		return ApiJwtRx.api("Services/CancelService").flatMap { api ->
			JwtBuilder.getApi(null).cancelService(api.url, body)
		}
	}

	fun getLockers(): Observable<Response<List<LockerType>>> {
		return ApiJwtRx.api("Lockers/GetLockers").flatMap { api ->
			JwtBuilder.getApi(null).getLockers(api.url)
		}
	}

	/**
	 * pin is an Int, so it travels as a JSON number. A code entered as 0042 has to be parsed by
	 * the caller and arrives at the server as 42.
	 */
	fun closeLocker(
		lockerId: Int,
		pin: Int,
	): Observable<Response<Locker>> {
		return ApiJwtRx.api("Lockers/CloseLocker").flatMap { api ->
			JwtBuilder.getApi(null).closeLocker(api.url, getBody(JwtParams.closeLocker(lockerId, pin)))
		}
	}

	/**
	 * The three Friendship list calls differ only in endpoint name. They share the
	 * List<Friendship> result type and send no body.
	 */
	fun getFriends(): Observable<Response<List<Friendship>>> {
		return ApiJwtRx.api("Friendship/GetFriends").flatMap { api ->
			JwtBuilder.getApi(null).getFriends(api.url)
		}
	}

	fun getPendingIncomingRequests(): Observable<Response<List<Friendship>>> {
		return ApiJwtRx.api("Friendship/GetPendingIncomingRequests").flatMap { api ->
			JwtBuilder.getApi(null).getPendingIncomingRequests(api.url)
		}
	}

	fun getRejectedIncomingRequests(): Observable<Response<List<Friendship>>> {
		return ApiJwtRx.api("Friendship/GetRejectedIncomingRequests").flatMap { api ->
			JwtBuilder.getApi(null).getRejectedIncomingRequests(api.url)
		}
	}

	fun createFriendshipRequest(
		clientId: Int,
		trainerId: Int,
	): Observable<Response<Friendship>> {
		val body =
			getBody(JwtParams.createFriendshipRequest(clientId, trainerId))
		return ApiJwtRx.api("Friendship/CreateFriendshipRequest").flatMap { api ->
			JwtBuilder.getApi(null).createFriendshipRequest(api.url, body)
		}
	}

	/**
	 * acceptFriendship, declineFriendship and removeFriendship each send a single friendship id.
	 * Only the endpoint name tells them apart.
	 */
	fun acceptFriendship(friendshipId: Int): Observable<Response<Friendship>> {
		val body = getBody(JwtParams.acceptFriendship(friendshipId))
		return ApiJwtRx.api("Friendship/AcceptFriendship").flatMap { api ->
			JwtBuilder.getApi(null).acceptFriendship(api.url, body)
		}
	}

	fun declineFriendship(friendshipId: Int): Observable<Response<Friendship>> {
		val body = getBody(JwtParams.declineFriendship(friendshipId))
		return ApiJwtRx.api("Friendship/DeclineFriendship").flatMap { api ->
			JwtBuilder.getApi(null).declineFriendship(api.url, body)
		}
	}

	fun removeFriendship(friendshipId: Int): Observable<Response<Friendship>> {
		val body = getBody(JwtParams.removeFriendship(friendshipId))
		return ApiJwtRx.api("Friendship/RemoveFriendship").flatMap { api ->
			JwtBuilder.getApi(null).removeFriendship(api.url, body)
		}
	}

	/**
	 * The body is built lazily inside flatMap, as in getClientInfo. No JwtParams work happens
	 * until the endpoint lookup emits.
	 */
	fun getTrainingInfo(trainingId: Int): Observable<Response<Training>> {
		return ApiJwtRx.api("Trainings/GetTrainingInfo").flatMap { api ->
			JwtBuilder.getApi(null).getTrainingInfo(api.url, getBody(JwtParams.getTrainingInfo(trainingId)))
		}
	}

	fun buyTrainingsBlock(
		serviceToTrainerId: Int,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.buyTrainingsBlock(serviceToTrainerId))
		return ApiJwtRx.api("Trainings/BuyTrainingsBlock").flatMap { api ->
			JwtBuilder.getApi(null).buyTrainingsBlock(api.url, body)
		}
	}

	fun getClientUpcomingTrainings(): Observable<Response<List<Training>>> {
		return ApiJwtRx.api("Trainings/GetClientUpcomingTrainings").flatMap { api ->
			JwtBuilder.getApi(null).getClientUpcomingTrainings(api.url)
		}
	}

	fun getTrainerUpcomingTrainings(): Observable<Response<List<Training>>> {
		return ApiJwtRx.api("Trainings/GetTrainerUpcomingTrainings").flatMap { api ->
			JwtBuilder.getApi(null).getTrainerUpcomingTrainings(api.url)
		}
	}

	/**
	 * The !! checks run while the body is built, before any Observable exists. A null beginDate or
	 * endDate therefore throws from this method at the call site.
	 */
	fun createPersonalTraining(
		clubId: Int,
		beginDate: Date?,
		endDate: Date?,
		clientId: Int,
		serviceToTrainerId: Int,
	): Observable<Response<Training>> {
		val body =
			getBody(
				JwtParams.createPersonalTraining(
					clubId,
					beginDate!!,
					endDate!!,
					clientId,
					serviceToTrainerId,
				),
			)
		return ApiJwtRx.api("Trainings/CreatePersonalTraining").flatMap { api ->
			JwtBuilder.getApi(null).createPersonalTraining(api.url, body)
		}
	}

	fun cancelPersonalTraining(
		trainingId: Int,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.cancelPersonalTraining(trainingId))
		return ApiJwtRx.api("Trainings/CancelPersonalTraining").flatMap { api ->
			JwtBuilder.getApi(null).cancelPersonalTraining(api.url, body)
		}
	}

	/**
	 * clientTrainingBlockId is passed to JwtParams even when useTrainingBlock is false. This
	 * method neither drops nor checks it, and registerForGroupTraining behaves the same way.
	 */
	fun acceptPersonalTraining(
		trainingId: Int,
		useTrainingBlock: Boolean,
		clientTrainingBlockId: Int,
	): Observable<Response<Training>> {
		val body =
			getBody(JwtParams.acceptPersonalTraining(trainingId, useTrainingBlock, clientTrainingBlockId))
		return ApiJwtRx.api("Trainings/AcceptPersonalTraining").flatMap { api ->
			JwtBuilder.getApi(null).acceptPersonalTraining(api.url, body)
		}
	}

	fun declinePersonalTraining(
		trainingId: Int,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.declinePersonalTraining(trainingId))
		return ApiJwtRx.api("Trainings/DeclinePersonalTraining").flatMap { api ->
			JwtBuilder.getApi(null).declinePersonalTraining(api.url, body)
		}
	}

	fun registerForGroupTraining(
		trainingId: Int,
		useTrainingBlock: Boolean,
		clientTrainingBlockId: Int,
	): Observable<Response<Training>> {
		val body =
			getBody(JwtParams.registerForGroupTraining(trainingId, useTrainingBlock, clientTrainingBlockId))
		return ApiJwtRx.api("Trainings/RegisterForGroupTraining").flatMap { api ->
			JwtBuilder.getApi(null).registerForGroupTraining(api.url, body)
		}
	}

	fun unregisterFromGroupTraining(
		trainingId: Int,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.unregisterFromGroupTraining(trainingId))
		return ApiJwtRx.api("Trainings/UnregisterFromGroupTraining").flatMap { api ->
			JwtBuilder.getApi(null).unregisterFromGroupTraining(api.url, body)
		}
	}

	/**
	 * Identifies the training by a hash string rather than a numeric id. It uses the Trainers
	 * endpoint group, unlike the Trainings calls above.
	 */
	fun acceptGroupTraining(
		trainingHash: String,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.acceptGroupTraining(trainingHash))
		return ApiJwtRx.api("Trainers/AcceptGroupTraining").flatMap { api ->
			JwtBuilder.getApi(null).acceptGroupTraining(api.url, body)
		}
	}

	fun declineGroupTraining(
		trainingHash: String,
	): Observable<Response<Training>> {
		val body = getBody(JwtParams.declineGroupTraining(trainingHash))
		return ApiJwtRx.api("Trainers/DeclineGroupTraining").flatMap { api ->
			JwtBuilder.getApi(null).declineGroupTraining(api.url, body)
		}
	}

	/**
	 * The two flags are sent together, so one call sets both. A caller changing only one must pass
	 * the current value of the other.
	 */
	fun setPrivacy(
		visibleToOthers: Boolean,
		showContactInfoToOthers: Boolean,
	): Observable<Response<Privacy>> {
		val body = getBody(JwtParams.setPrivacy(visibleToOthers, showContactInfoToOthers))
		return ApiJwtRx.api("Clients/SetPrivacy").flatMap { api ->
			JwtBuilder.getApi(null).setPrivacy(api.url, body)
		}
	}

	/**
	 * The map is handed to JwtParams as it is, and an empty map is still sent. The result is typed
	 * Any, so callers get no specific model back.
	 */
	fun setClientConsents(
		consents: Map<String, Boolean>,
	): Observable<Response<Any>> {
		val body = getBody(JwtParams.setClientConsents(consents))
		return ApiJwtRx.api("Clients/SetClientConsents").flatMap { api ->
			JwtBuilder.getApi(null).setClientConsents(api.url, body)
		}
	}

	/**
	 * Takes nothing and sends no body. The returned WebUrl is the only result.
	 */
	fun bankCardChangePrepare(
	): Observable<Response<WebUrl>> {
		return ApiJwtRx.api("Clients/BankCardChangePrepare").flatMap { api ->
			JwtBuilder.getApi(null).bankCardChangePrepare(api.url)
		}
	}

	fun getLegalDocumentsByContractId(
		contractId: Int,
	): Observable<Response<List<Document>>> {
		return ApiJwtRx.api("Documents/GetLegalDocumentsByContractId").flatMap { api ->
			JwtBuilder.getApi(null).getLegalDocumentsByContractId(
				api.url,
				getBody(JwtParams.getLegalDocumentsByContractId(contractId)),
			)
		}
	}

	fun setClubAuthType(
		clubAuthTypeId: Int,
	): Observable<Response<ClubAuthType>> {
		val body = getBody(JwtParams.setClubAuthType(clubAuthTypeId))
		return ApiJwtRx.api("Clients/SetClubAuthType").flatMap { api ->
			JwtBuilder.getApi(null).setClubAuthType(api.url, body)
		}
	}

	fun activateNewContract(
		contractId: Int,
	): Observable<Response<ApiBase>> {
		val body = getBody(JwtParams.activateNewContract(contractId))
		return ApiJwtRx.api("Clients/ActivateNewContract").flatMap { api ->
			JwtBuilder.getApi(null).activateNewContract(api.url, body)
		}
	}

	fun payClientContractDebt(
		contractId: Int,
	): Observable<Response<ApiBase>> {
		val body = getBody(JwtParams.payClientContractDebt(contractId))
		return ApiJwtRx.api("Clients/PayClientContractDebt").flatMap { api ->
			JwtBuilder.getApi(null).payClientContractDebt(api.url, body)
		}
	}

	fun getAllNotifications(): Observable<Response<List<Notification>>> {
		return ApiJwtRx.api("MobileDevices/GetAllNotifications").flatMap { api ->
			JwtBuilder.getApi(null).getAllNotifications(api.url)
		}
	}

	/**
	 * Unlike the other parameterless calls, this service method takes a body. It therefore gets
	 * the JSON-typed body with empty content from getBody().
	 */
	fun deleteAllNotifications(): Observable<Response<ApiBase>> {
		return ApiJwtRx.api("MobileDevices/DeleteAllNotifications").flatMap { api ->
			JwtBuilder.getApi(null).deleteAllNotifications(api.url, getBody())
		}
	}

	/**
	 * deleteNotification and markNotificationAsRead both send a single notification id. Only the
	 * mark call returns the updated Notification.
	 */
	fun deleteNotification(notificationId: Int): Observable<Response<ApiBase>> {
		val body = getBody(JwtParams.deleteNotification(notificationId))
		return ApiJwtRx.api("MobileDevices/DeleteNotification").flatMap { api ->
			JwtBuilder.getApi(null).deleteNotification(api.url, body)
		}
	}

	fun markNotificationAsRead(notificationId: Int): Observable<Response<Notification>> {
		val body = getBody(JwtParams.markNotificationAsRead(notificationId))
		return ApiJwtRx.api("MobileDevices/MarkNotificationAsRead").flatMap { api ->
			JwtBuilder.getApi(null).markNotificationAsRead(api.url, body)
		}
	}

	/**
	 * Unlike registerForGroupTraining, no block id is sent here, only whether a training block
	 * should be used.
	 */
	fun addToWaitingList(trainingId: Int, useTrainingBlock: Boolean): Observable<Response<Training>> {
		val body =
			getBody(JwtParams.addToWaitingList(trainingId, useTrainingBlock))
		return ApiJwtRx.api("Trainings/AddClientToTrainingWaitingList").flatMap { api ->
			JwtBuilder.getApi(null).addToWaitingList(api.url, body)
		}
	}

	fun removeFromWaitingList(trainingId: Int): Observable<Response<Training>> {
		val body =
			getBody(JwtParams.removeFromWaitingList(trainingId))
		return ApiJwtRx.api("Trainings/RemoveClientFromTrainingWaitingList").flatMap { api ->
			JwtBuilder.getApi(null).removeFromWaitingList(api.url, body)
		}
	}

	fun getPassQR(): Observable<Response<PassQR>> {
		return ApiJwtRx.api("Clients/GetPassQR").flatMap { api ->
			JwtBuilder.getApi(null).getPassQR(api.url)
		}
	}

	/**
	 * Holds the lazily created single instance and the body-building helpers shared by every
	 * method of the class.
	 */
	companion object {
		/**
		 * Stays null until instance is first read. Nothing in this file resets it afterwards.
		 */
		private var _instance: JwtRouter? = null
		/**
		 * The getter creates a JwtRouter on its first read and stores it, and every later read
		 * returns the stored one. JvmName gives the generated getter the name keptInstance on the
		 * JVM.
		 */
		@get:JvmName("keptInstance") private val instance get() = _instance ?: JwtRouter().also { _instance = it }
		/**
		 * This is the only way to obtain a JwtRouter, since the constructor is private. The !!
		 * cannot fail, because the instance getter never yields null.
		 */
		fun getInstance(): JwtRouter {
			return instance!!
		}

		/**
		 * Labels the body application/json with UTF-8 even though its content is an empty string.
		 * In this file only deleteAllNotifications uses it.
		 */
		private fun getBody(): RequestBody {
			return "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
		}

		/**
		 * Serializes a JwtParams map with org.json and sends the text as UTF-8 JSON. For example,
		 * a map holding roomId to 7 becomes {"roomId":7}, and Boolean or Int values stay unquoted.
		 */
		private fun getBody(jsonParams: LinkedHashMap<String, Any>): RequestBody {
			// JwtParams maps hold no nulls; the cast only satisfies the constructor's parameter
			// type.
			return JSONObject(jsonParams as Map<String, Any>).toString().toRequestBody(
				"application/json; charset=utf-8".toMediaTypeOrNull(),
			)
		}

		private fun getBody(file: File): RequestBody {
			return file.asRequestBody("image/*".toMediaTypeOrNull())
		}

		/**
		 * Public, unlike the getBody helpers. It wraps a body as the form field photo under the
		 * file's own name. For example, /cache/a.jpg gives form-data; name="photo";
		 * filename="a.jpg". Every upload in this class uses the field name photo.
		 */
		fun getPart(file: File, body: RequestBody): MultipartBody.Part {
			return MultipartBody.Part.createFormData("photo", file.name, body)
		}
	}
}
