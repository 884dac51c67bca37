/*
 * Builds the parameter maps for requests, with one function per server action. Each function takes
 * its arguments, puts them under fixed key names into a new LinkedHashMap, and returns that map.
 * Insertion order fixes the key order, so whatever serializes the map sees keys in the order they
 * are written here. The object holds no state between calls. The only function that reads anything
 * beyond its arguments is registerFcmToken, which pulls device fields from a dependency component
 * and a token from FcmService. Dates are turned into strings by DateTools.format before they go
 * into a map.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.Phone
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.DateTools
import club.ralrobex.fitness.tools.Tools
import java.util.Date

/**
 * A stateless singleton. Every call allocates its own map, so the caller owns the result and can
 * add or remove keys without affecting any other call.
 */
object JwtParams {

    /**
     * Returns a one-entry map whose key is "version". For example, getApi("2") yields {version=2}.
     */
    fun getApi(version: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["version"] = version

        return jsonParams
    }

    /**
     * Collects the app version, four phone fields and the current push token into one map. Unlike
     * the other builders, its result depends on device state at the moment of the call rather than
     * on arguments.
     */
    fun registerFcmToken(): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        // A new component is created on every call. The phone data is therefore read from whatever
        // this component supplies now, not from a cached copy held by this object.
        val dependencies = _DIComponent.create()
        val phone: Phone = dependencies.phone

        // The version is stored as a String through toString(), whatever type App.version has.
        jsonParams["appVersion"] = App.version.toString()
        // Each phone field is non-null asserted. If os, vendor, name or model is null, the call
        // throws a NullPointerException before any map is returned. The map values are typed Any,
        // which is non-null, so a null could not be stored anyway.
        jsonParams["os"] = phone.os!!
        jsonParams["vendor"] = phone.vendor!!
        jsonParams["name"] = phone.name!!
        jsonParams["model"] = phone.model!!
        // The token comes straight from FcmService.getToken() at call time and is the last key
        // inserted. The registered value is whatever that service returns when this runs.
        jsonParams["fcmToken"] = FcmService.getToken()

        return jsonParams
    }

    fun enterAdministrationRoom(clubId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clubId"] = clubId

        return jsonParams
    }

    /**
     * Both values are sent as raw Ints under "entityId" and "entityType". Nothing here checks that
     * the type code is one the server accepts.
     */
    fun enterGroupRoom(entityId: Int, entityType: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["entityId"] = entityId
        jsonParams["entityType"] = entityType

        return jsonParams
    }

    /**
     * Key order follows the parameter order. For example, enterPersonalRoom(5, 9) yields
     * {clientId=5, trainerId=9}.
     */
    fun enterPersonalRoom(clientId: Int, trainerId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clientId"] = clientId
        jsonParams["trainerId"] = trainerId

        return jsonParams
    }

    fun getClientInfoByRoomId(roomId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["roomId"] = roomId

        return jsonParams
    }

    fun getClientInfo(clientId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clientId"] = clientId

        return jsonParams
    }

    fun setPreferredLanguage(language: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["languageCode"] = language

        return jsonParams
    }

    /**
     * Both passwords are placed as plain Strings in the map. Neither is hashed or compared here,
     * so an empty or identical new password passes through unchanged.
     */
    fun setNewPassword(oldPassword: String, newPassword: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["oldPassword"] = oldPassword
        jsonParams["newPassword"] = newPassword

        return jsonParams
    }

    /**
     * The contract id goes in as an Int and both dates go in as Strings. The order of the dates is
     * not checked, so an endDate before beginDate is sent as given.
     */
    fun freezeContract(contractId: Int, beginDate: Date, endDate: Date): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId
        // Both dates go through the same DateTools.format call, so their string form is consistent
        // with each other and with the other date-taking builders below.
        jsonParams["beginDate"] = DateTools.format(beginDate)
        jsonParams["endDate"] = DateTools.format(endDate)

        return jsonParams
    }

    fun unfreezeContract(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    fun getFreezeOptions(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    /**
     * The result holds only the two formatted dates and no contract or client id. Any further
     * scoping of the range has to come from elsewhere in the request.
     */
    fun getPayments(beginDate: Date, endDate: Date): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["beginDate"] = DateTools.format(beginDate)
        jsonParams["endDate"] = DateTools.format(endDate)

        return jsonParams
    }

    fun getTrainerInfo(trainerId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainerId"] = trainerId

        return jsonParams
    }

    fun updateTrainerInfo(nickName: String, about: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["nickName"] = nickName
        jsonParams["about"] = about

        return jsonParams
    }

    fun getReferralProgramInfo(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    /**
     * Four Int values are inserted in the order clubId, serviceId, price, trainingsCount. The
     * price is passed through as given, with no range or sign check.
     */
    fun createTrainerService(clubId: Int, serviceId: Int, price: Int, trainingsCount: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clubId"] = clubId
        jsonParams["serviceId"] = serviceId
        jsonParams["price"] = price
        jsonParams["trainingsCount"] = trainingsCount

        return jsonParams
    }

    /**
     * Mixes Int and Boolean values in one map. The Boolean "published" stays boxed as a Boolean,
     * not a number or a string.
     */
    fun updateTrainerService(serviceToTrainerId: Int, price: Int, published: Boolean): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["serviceToTrainerId"] = serviceToTrainerId
        jsonParams["price"] = price
        jsonParams["published"] = published

        return jsonParams
    }

    fun getClientsNowInClub(clubId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clubId"] = clubId

        return jsonParams
    }

    fun getAvailableClubsByNetworkId(networkId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["networkId"] = networkId

        return jsonParams
    }

    fun getAvailableServicesByContractId(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    fun buyService(serviceId: Int, contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["serviceId"] = serviceId
        jsonParams["contractId"] = contractId

        return jsonParams
    }

    fun cancelService(serviceId: Int, contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["serviceId"] = serviceId
        jsonParams["contractId"] = contractId

        return jsonParams
    }

    /**
     * The pin is an Int, so any leading zeros the user typed are gone by the time it reaches this
     * map. For example, an entry of 0042 arrives here as 42.
     */
    fun closeLocker(lockerId: Int, pin: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["lockerId"] = lockerId
        jsonParams["pin"] = pin

        return jsonParams
    }

    fun createFriendshipRequest(clientId: Int, trainerId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clientId"] = clientId
        jsonParams["trainerId"] = trainerId

        return jsonParams
    }

    fun acceptFriendship(friendshipId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["friendshipId"] = friendshipId

        return jsonParams
    }

    fun declineFriendship(friendshipId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["friendshipId"] = friendshipId

        return jsonParams
    }

    fun removeFriendship(friendshipId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["friendshipId"] = friendshipId

        return jsonParams
    }

    fun getTrainingInfo(trainingId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId

        return jsonParams
    }

    fun buyTrainingsBlock(serviceToTrainerId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["serviceToTrainerId"] = serviceToTrainerId

        return jsonParams
    }

    /**
     * This builds the largest map here, with five entries. The dates are formatted and sit between
     * clubId and clientId in insertion order.
     */
    fun createPersonalTraining(clubId: Int, beginDate: Date, endDate: Date, clientId: Int, serviceToTrainerId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clubId"] = clubId
        jsonParams["beginDate"] = DateTools.format(beginDate)
        jsonParams["endDate"] = DateTools.format(endDate)
        jsonParams["clientId"] = clientId
        jsonParams["serviceToTrainerId"] = serviceToTrainerId

        return jsonParams
    }

    fun cancelPersonalTraining(trainingId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId

        return jsonParams
    }

    /**
     * "clientTrainingBlockId" is always inserted, even when useTrainingBlock is false. The
     * receiving side has to decide from the flag whether the id means anything.
     */
    fun acceptPersonalTraining(trainingId: Int, useTrainingBlock: Boolean, clientTrainingBlockId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId
        jsonParams["useTrainingBlock"] = useTrainingBlock
        jsonParams["clientTrainingBlockId"] = clientTrainingBlockId

        return jsonParams
    }

    fun declinePersonalTraining(trainingId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId

        return jsonParams
    }

    /**
     * This has the same three keys and the same always-present block id as acceptPersonalTraining.
     * Here the training id refers to a group training rather than a personal one.
     */
    fun registerForGroupTraining(trainingId: Int, useTrainingBlock: Boolean, clientTrainingBlockId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId
        jsonParams["useTrainingBlock"] = useTrainingBlock
        jsonParams["clientTrainingBlockId"] = clientTrainingBlockId

        return jsonParams
    }

    fun unregisterFromGroupTraining(trainingId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId

        return jsonParams
    }

    /**
     * Group trainings are identified here by a String hash rather than the Int trainingId used by
     * the register and unregister builders.
     */
    fun acceptGroupTraining(trainingHash: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingHash"] = trainingHash

        return jsonParams
    }

    fun declineGroupTraining(trainingHash: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingHash"] = trainingHash

        return jsonParams
    }

    fun setPrivacy(visibleToOthers: Boolean, showContactInfoToOthers: Boolean): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["visibleToOthers"] = visibleToOthers
        jsonParams["showContactInfoToOthers"] = showContactInfoToOthers

        return jsonParams
    }

    /**
     * The consents map is not copied key by key. It is wrapped as a single "consents" entry
     * holding whatever Tools.getJSON produces, so an empty map still yields a map with one key.
     */
    fun setClientConsents(consents: Map<String, Boolean>): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        // Because the nested value comes from Tools.getJSON, its shape and the order of its inner
        // keys are set by that helper, not by this LinkedHashMap.
        jsonParams["consents"] = Tools.getJSON(consents)

        return jsonParams
    }

    fun getLegalDocumentsByContractId(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    fun setClubAuthType(clubAuthTypeId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["clubAuthTypeId"] = clubAuthTypeId

        return jsonParams
    }

    fun activateNewContract(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    fun payClientContractDebt(contractId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["contractId"] = contractId

        return jsonParams
    }

    /**
     * The notification id is sent under the generic key "id", not "notificationId". The same holds
     * in markNotificationAsRead.
     */
    fun deleteNotification(notificationId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["id"] = notificationId

        return jsonParams
    }

    fun markNotificationAsRead(notificationId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["id"] = notificationId

        return jsonParams
    }

    /**
     * Unlike registerForGroupTraining, this carries the training-block flag but no
     * clientTrainingBlockId key at all.
     */
    fun addToWaitingList(trainingId: Int, useTrainingBlock: Boolean): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId
        jsonParams["useTrainingBlock"] = useTrainingBlock

        return jsonParams
    }

    /**
     * The removal request needs only the training id, with no block information.
     */
    fun removeFromWaitingList(trainingId: Int): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()

        jsonParams["trainingId"] = trainingId

        return jsonParams
    }

}
