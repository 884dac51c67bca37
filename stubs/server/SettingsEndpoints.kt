// A stand-in for the club's server: the account screens' settings (legal documents and their
// files, privacy and consents, the client's photos).
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.util.Base64

object SettingsEndpoints : EndpointArea {
    override val endpoints = listOf(
        // data.legalDocuments: documentType and file (in stubs/server/documents); a clubId makes
        // it a document of that club's contracts only.
        Endpoint("Documents/GetLegalDocuments", "GET", Auth.HMAC) { call ->
            Answer.ok(documents(call) { !it.has("clubId") })
        },
        Endpoint("Documents/GetLegalDocumentsByContractId", "POST", Auth.JWT) { call ->
            val contract = call.client().list("contracts").find("contractId", call.int("contractId") ?: 0)
                ?: return@Endpoint Answer.fail("incorrect_param_contractid")
            Answer.ok(documents(call) { !it.has("clubId") || it.get("clubId") == contract.get("clubId") })
        },
        // The app downloads a document by the url the list gave, signed as its other HMAC requests.
        Endpoint("downloadFile", "GET", Auth.HMAC, "/files/document") { call ->
            val file = call.data.list("legalDocuments").find("file", call.string("file") ?: "")
                ?: return@Endpoint Answer.fail("undefined_server_error", 404)
            Answer.file(File("stubs/server/documents", file.get("file").asString).readBytes(), "application/pdf")
        },
        Endpoint("Clients/SetPrivacy", "POST", Auth.JWT) { call ->
            val privacy = JsonObject().apply {
                addProperty("visibleToOthers", call.params.get("visibleToOthers")?.asBoolean ?: false)
                addProperty("showContactInfoToOthers", call.params.get("showContactInfoToOthers")?.asBoolean ?: false)
            }
            call.client().add("privacy", privacy)
            Answer.ok(privacy)
        },
        Endpoint("Clients/SetClientConsents", "POST", Auth.JWT) { call ->
            val states = call.params.getAsJsonObject("consents") ?: JsonObject()
            val consents = call.client().list("consents").map { it.asJsonObject }
            if (states.keySet().any { key -> consents.none { it.get("key").asString == key } })
                return@Endpoint Answer.fail("undefined_server_error")
            consents.forEach { states.get(it.get("key").asString)?.let { state -> it.add("state", state) } }
            Answer.ok()
        },
        // Photos come as multipart (the form field "photo"); each is kept in data.photos and
        // served back from /files/photo, whose address the answer's text and the client hold.
        Endpoint("Clients/SetAvatar", "POST", Auth.JWT) { call -> setPhoto(call, "photo") },
        Endpoint("Clients/SetFaceIdPhoto", "POST", Auth.JWT) { call ->
            setPhoto(call, "faceIdPhoto").also {
                if (it.code == 200) call.client().addProperty("needToAcquirePhotoForFaceId", false)
            }
        },
        Endpoint("files/photo", "GET", Auth.NONE, "/files/photo") { call ->
            val photo = call.data.list("photos").find("photoId", call.int("photoId") ?: 0)
                ?: return@Endpoint Answer.fail("undefined_server_error", 404)
            Answer.file(Base64.getDecoder().decode(photo.get("data").asString), photo.get("type").asString)
        },
    )

    private fun documents(call: Call, filter: (JsonObject) -> Boolean) = JsonArray().apply {
        call.data.list("legalDocuments").map { it.asJsonObject }.filter(filter).forEach {
            add(JsonObject().apply {
                add("documentType", it.get("documentType"))
                addProperty("url", "${call.server.url}/files/document?file=${it.get("file").asString}")
            })
        }
    }

    /** Keeps the uploaded image and makes it the client's field (photo or faceIdPhoto). */
    private fun setPhoto(call: Call, field: String): Answer {
        val url = keepPhoto(call) ?: return Answer.fail("undefined_server_error")
        call.client().addProperty(field, url)
        return Answer.ok(JsonObject().apply { addProperty("text", url) })
    }

    /** Keeps the uploaded image (the form field "photo") in data.photos; its address, or null for no such upload. */
    fun keepPhoto(call: Call): String? {
        // The part: its headers up to a blank line, then the bytes up to the closing boundary.
        val body = String(call.body, Charsets.ISO_8859_1)
        val boundary = body.substringBefore("\r\n")
        val headers = body.substringAfter("\r\n").substringBefore("\r\n\r\n")
        if (!boundary.startsWith("--") || !headers.contains("name=\"photo\"")) return null
        val bytes = body.substringAfter("\r\n\r\n").substringBefore("\r\n$boundary").toByteArray(Charsets.ISO_8859_1)
        val photos = call.data.list("photos")
        val photo = JsonObject().apply {
            addProperty("photoId", photos.size() + 1)
            addProperty("clientId", call.clientId)
            addProperty("type", Regex("Content-Type: (\\S+)").find(headers)?.groupValues?.get(1) ?: "image/*")
            addProperty("data", Base64.getEncoder().encodeToString(bytes))
        }
        photos.add(photo)
        return "${call.server.url}/files/photo?photoId=${photo.get("photoId").asInt}"
    }
}
