package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

/**
 * The HTTP method of an endpoint in the server's configuration list, e.g. "GET" or "POST".
 */
data class ApiMethod(
    @SerializedName("method") var method: String? = null
)
