/*
 * Checks how the Rx layers find endpoints by name in the server's lists and turn failed answers
 * into error texts.
 */
package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.tools.ResourceTools

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Test

import retrofit2.Response

class ApiRulesTest : StandInTest() {

    @Test
    fun findsEndpointsByNameInTheServersList() {
        assertEquals(server.url + "/api/RecoverPasswordByPhone", await(ApiHmacRx.api("RecoverPasswordByPhone")).single().url)
        // Looking one endpoint up fills the whole map, so GetJwtToken's method is there too.
        assertEquals("POST", ApiHmacRx.map["GetJwtToken"]!!.webMethod)

        signIn("anna", "anna-pass-1")
        val endpoint = await(ApiJwtRx.api("Clients/GetCurrentClientInfo")).single()
        assertEquals(server.url + "/api/Clients/GetCurrentClientInfo", endpoint.url)
        val unknown = awaitError(ApiJwtRx.api("Clients/NoSuchThing"))
        // A name missing from the list fails like a 404, with the name in the text.
        assertEquals(ResourceTools.getString(R.string.error_internet, 404, "Clients/NoSuchThing"), unknown.message)
    }

    @Test
    fun aFailedAnswerEndsInTheTextOfItsErrorName() {
        // An empty text field does not win: the error name's resource text is used.
        val json = """{"error":"account_not_found","text":""}""".toResponseBody("application/json".toMediaType())
        val answer = Response.error<Client>(400, json)
        val error = awaitError(Rx.body(answer))
        assertEquals(ResourceTools.getString(R.string.account_not_found), error.message)
    }
}
