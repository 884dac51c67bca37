// A stand-in for the club's server: signing in, the client's own data, languages and passwords.
package club.ralrobex.fitness.stub

import com.google.gson.JsonObject

object AccountEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("GetJwtToken", "POST", Auth.HMAC) { call ->
            val account = call.data.list("accounts").find("login", call.string("login") ?: "")
            if (account == null || account.get("password").asString != call.string("password"))
                Answer.fail("incorrect_param_login_or_password")
            else Answer.ok(newSession(call, account.get("clientId").asInt))
        },
        Endpoint("RefreshJwtToken", "POST", Auth.HMAC) { call ->
            val session = call.data.list("sessions").find("refreshToken", call.string("refreshToken") ?: "")
                ?: return@Endpoint Answer.fail("incorrect_param_refresh_token", 401)
            call.data.list("sessions").remove(session)
            Answer.ok(newSession(call, session.get("clientId").asInt))
        },
        Endpoint("RegisterFcmToken", "POST", Auth.JWT) { call ->
            val devices = call.data.list("devices")
            devices.find("fcmToken", call.string("fcmToken") ?: "")?.let { devices.remove(it) }
            devices.add(call.params.deepCopy().apply { addProperty("clientId", call.clientId) })
            Answer.ok()
        },
        Endpoint("RemoveFcmToken", "POST", Auth.HMAC) { call ->
            val devices = call.data.list("devices")
            devices.find("fcmToken", call.string("fcmToken") ?: "")?.let { devices.remove(it) }
            Answer.ok()
        },
        Endpoint("Clients/GetCurrentClientInfo", "GET", Auth.JWT) { call -> Answer.ok(call.client()) },
        Endpoint("Clients/GetSupportedLanguages", "GET", Auth.HMAC) { call -> Answer.ok(call.data.list("languages")) },
        Endpoint("Clients/SetPreferredLanguage", "POST", Auth.JWT) { call ->
            val language = call.data.list("languages").find("languageCode", call.string("languageCode") ?: "")
                ?: return@Endpoint Answer.fail("undefined_server_error")
            call.client().add("preferredLanguage", language.get("languageCode"))
            Answer.ok(language)
        },
        Endpoint("Clients/SetNewPassword", "POST", Auth.JWT) { call ->
            val account = call.account()
            if (account.get("password").asString != call.string("oldPassword"))
                return@Endpoint Answer.fail("incorrect_param_oldpassword")
            setPassword(account, call.string("newPassword"))
        },
        // Recovery: a code goes to the phone (kept in data.passwordRecoveries, where tests read it),
        // the right code gives two hashes, and the hashes allow a new password.
        Endpoint("RecoverPasswordByPhone", "POST", Auth.HMAC) { call ->
            val phone = digits(call.string("phone"))
            val client = call.data.list("clients")
                .firstOrNull { phone.isNotEmpty() && digits(it.asJsonObject.get("phone")?.asString) == phone }
                ?: return@Endpoint Answer.fail("account_not_found")
            val recoveries = call.data.list("passwordRecoveries")
            recoveries.find("phone", phone)?.let { recoveries.remove(it) }
            recoveries.add(JsonObject().apply {
                addProperty("phone", phone)
                add("clientId", client.asJsonObject.get("clientId"))
                addProperty("otpCode", (1000..9999).random().toString())
            })
            Answer.ok()
        },
        Endpoint("RecoverPasswordCheckOTP", "POST", Auth.HMAC) { call ->
            val recovery = call.data.list("passwordRecoveries").find("phone", digits(call.string("phone")))
            if (recovery == null || recovery.get("otpCode").asString != call.string("otpCode"))
                return@Endpoint Answer.fail("incorrect_param_otpcode")
            recovery.addProperty("requestHash", newHash())
            recovery.addProperty("hash", newHash())
            Answer.ok(JsonObject().apply {
                add("requestHash", recovery.get("requestHash"))
                add("hash", recovery.get("hash"))
            })
        },
        Endpoint("RecoverPasswordSetNewPassword", "POST", Auth.HMAC) { call ->
            val recoveries = call.data.list("passwordRecoveries")
            val recovery = recoveries.find("requestHash", call.string("requestHash") ?: "")
                ?.takeIf { it.get("hash")?.asString == call.string("hash") }
                ?: return@Endpoint Answer.fail("incorrect_param_recovery_hash")
            val account = call.data.list("accounts").find("clientId", recovery.get("clientId").asInt)!!
            val answer = setPassword(account, call.string("newPassword"))
            if (answer.code == 200) recoveries.remove(recovery)
            answer
        },
    )

    private fun newSession(call: Call, clientId: Int) = JsonObject().apply {
        addProperty("clientId", clientId)
        addProperty("accessToken", newHash())
        addProperty("accessTokenLifetime", 3600)
        addProperty("refreshToken", newHash())
        addProperty("refreshTokenLifetime", 30 * 24 * 3600)
        call.data.list("sessions").add(this)
    }

    private fun setPassword(account: JsonObject, password: String?): Answer {
        if ((password ?: "").length < 6) return Answer.fail("incorrect_param_password_too_short")
        account.addProperty("password", password)
        return Answer.ok()
    }

    private fun digits(phone: String?) = (phone ?: "").filter { it.isDigit() }
}
