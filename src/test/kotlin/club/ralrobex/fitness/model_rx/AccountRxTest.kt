package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.tools.ResourceTools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountRxTest : StandInTest() {

    @Test
    fun signsInAndAWrongPasswordGivesTheServersErrorText() {
        // A wrong password fails with the server's text and leaves no client signed in.
        val error = awaitError(TokenRx.createServerToken("anna", "wrong-pass"))
        assertEquals(ResourceTools.getString(R.string.incorrect_param_login_or_password), error.message)
        assertEquals(false, TokenRx.isDirectLogged)

        val client = signIn("anna", "anna-pass-1")
        assertEquals(1, client.clientId)
        assertTrue(TokenRx.isDirectLogged)
    }

    @Test
    fun refreshesTheTokenAndGoesOnWithTheNewOne() {
        signIn("anna", "anna-pass-1")
        val old = TokenRx.directToken.accessToken

        // The refreshed token differs from the old one, is the one stored in Shared under "token",
        // and later calls go on with it.
        val fresh = await(TokenRx.serverToken).single()
        assertNotEquals(old, fresh.accessToken)
        assertEquals(fresh.accessToken, (Shared["token", fresh] as Token).accessToken)
        assertEquals(1, await(ClientRx.getServerClient()).single().clientId)
    }

    @Test
    fun readsTheCurrentClientAsTheServerHasIt() {
        signIn("boris", "boris-pass-1")
        // The second client record, renamed on the server after sign-in, must come back renamed
        // and also replace ClientRx.directClient.
        server.data.getAsJsonArray("clients")[1].asJsonObject.addProperty("firstName", "Borislav")

        val client = await(ClientRx.getServerClient()).single()
        assertEquals("Borislav", client.firstName)
        assertEquals(1, client.trainerId)
        assertEquals("B-201", client.contracts[0].contractNumber)
        assertEquals("Borislav", ClientRx.directClient!!.firstName)
    }

    @Test
    fun recoversAPasswordByPhoneCodeAndNewPassword() {
        // The phone is sent formatted here but checked as bare digits below.
        await(PasswordRx.sendCode(null, "+7 (999) 000-00-01"))
        val code = server.data.getAsJsonArray("passwordRecoveries")[0].asJsonObject.get("otpCode").asString

        // Picks a code that cannot match: 1001 when the real one is 1000, else 1000.
        val wrong = awaitError(PasswordRx.checkCode(null, "79990000001", if (code == "1000") "1001" else "1000"))
        assertEquals(ResourceTools.getString(R.string.incorrect_param_otpcode), wrong.message)

        val hash = await(PasswordRx.checkCode(null, "79990000001", code)).single()
        // The hash pair from the checked code sets the new password, which then signs in.
        await(PasswordRx.setNewPassword(null, hash.requestHash, hash.hash, "new-pass-2"))
        assertEquals(1, signIn("anna", "new-pass-2").clientId)
    }
}
