/*
 * Builds the parameter map for each API request, one new LinkedHashMap per call. Because
 * LinkedHashMap keeps insertion order, keys come out in the order they are put. Values keep the
 * type the caller gives, except where a builder converts them. removeFcmToken gets its value
 * through FcmService.getToken, which may request a token refresh.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.tools.DateTools

import java.util.Date

object HmacParams {
    fun getApi(version: String): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["version"] = version
        return jsonParams
    }

    fun getJwtToken(
        login: String, password: String
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["login"] = login
        jsonParams["password"] = password
        return jsonParams
    }

    fun refreshJwtToken(
        updateToken: String
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["refreshToken"] = updateToken
        return jsonParams
    }

    fun removeFcmToken(): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["fcmToken"] = FcmService.getToken()
        return jsonParams
    }

    fun recoverPasswordByPhone(
        phone: String
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["phone"] = phone
        return jsonParams
    }

    fun recoverPasswordCheckOTP(
        phone: String, otpCode: String
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["phone"] = phone
        jsonParams["otpCode"] = otpCode
        return jsonParams
    }

    fun recoverPasswordSetNewPassword(
        requestHash: String,
        hash: String,
        newPassword: String
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["requestHash"] = requestHash
        jsonParams["hash"] = hash
        jsonParams["newPassword"] = newPassword
        return jsonParams
    }

    /**
     * Every filter is optional, and a null one leaves its key out entirely. Numeric ids are stored
     * as strings, so networkId 3 with every other argument null gives just networkId "3". Dates go
     * through DateTools.format, and a null result from it throws.
     */
    fun getTimeSheet(
        networkId: Int?,
        clubIds: String?,
        clubZoneId: Int?,
        dateFrom: Date?,
        dateTo: Date?,
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        if (networkId != null) {
            jsonParams["networkId"] = networkId.toString()
        }
        if (clubIds != null) {
            jsonParams["clubIds"] = clubIds
        }
        if (clubZoneId != null) {
            jsonParams["clubZoneId"] = clubZoneId.toString()
        }
        if (dateFrom != null) {
            jsonParams["dateFrom"] = DateTools.format(dateFrom)!!
        }
        if (dateTo != null) {
            jsonParams["dateTo"] = DateTools.format(dateTo)!!
        }
        return jsonParams
    }

    /**
     * Unlike getTimeSheet, the numeric ids here stay Int values in the map instead of being turned
     * into strings.
     */
    fun changePassCard(
        clientId: Int,
        userId: Int,
        userHash: String,
        clubId: Int,
        passCard: String,
    ): LinkedHashMap<String, Any> {
        val jsonParams = LinkedHashMap<String, Any>()
        jsonParams["clientId"] = clientId
        jsonParams["userId"] = userId
        jsonParams["userHash"] = userHash
        jsonParams["clubId"] = clubId
        jsonParams["passCard"] = passCard
        return jsonParams
    }
}
