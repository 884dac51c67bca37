/*
 * Checks data rules that need no server: contract lookup on a client read by Gson, ApiWrapper's
 * error text for failed responses, and URL building for JWT and HMAC endpoints. Robolectric
 * supplies the string resources the texts come from.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.R
import club.ralrobex.fitness.tools.ResourceTools

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    private val client: Client = Gson().fromJson(
        """{"clientId":7,"contracts":[{"contractId":11,"status":"Active"},{"contractId":12,"status":"Frozen"}]}""",
        Client::class.java
    )

    @Test
    fun clientFindsContractByIdAndFallsBackToAnEmptyOne() {
        assertSame(client.contracts[1], client.getContract(12))
        // An unknown id, null and 0 all give an empty contract with contractId 0, not null.
        assertEquals(0, client.getContract(99).contractId)
        assertEquals(0, client.getContract(null).contractId)
        assertEquals(0, client.getContract(0).contractId)
    }

    @Test
    fun serverErrorNameBecomesItsText() {
        val json = """{"error":"account_not_found"}""".toResponseBody("application/json".toMediaType())
        val wrapper = ApiWrapper<Client>(null).init(Response.error(404, json))
        // The error name in the body picks the string resource of the same name.
        assertEquals(ResourceTools.getString(R.string.account_not_found), wrapper.message!!.text)
        assertEquals(false, wrapper.isSuccessful)
    }

    @Test
    fun unreadableErrorGivesTheInternetErrorText() {
        val wrapper = ApiWrapper<Client>(null).init(Response.error(500, "<html>".toResponseBody(null)))
        // A body that is not JSON falls back to error_internet with the status and the message of
        // the raw response that Response.error builds.
        assertEquals(ResourceTools.getString(R.string.error_internet, 500, "Response.error()"), wrapper.message!!.text)
    }

    @Test
    fun urlGetsTheServerAddressAndItsParameters() {
        val params = linkedMapOf<String, Any>("contractId" to 5, "type" to "x")
        val jwt = ApiJwt().init("Contracts/Get", "GET", "/api/contracts/get")
        // Parameters are appended in map order, which linkedMapOf keeps; an empty map adds no
        // query at all.
        assertEquals(jwt.url + "?contractId=5&type=x", jwt.getUrl(params))
        assertEquals(true, jwt.url.startsWith("http"))
        val hmac = ApiHmac().init("Documents", "GET", "http://127.0.0.1:1/docs")
        assertEquals("http://127.0.0.1:1/docs", hmac.getUrl(LinkedHashMap()))
    }
}
