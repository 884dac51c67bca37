package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

/**
 * A message of the notification hub. date is "yyyy-MM-dd HH:mm".
 */
data class Notification(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("mailingId") var mailingId: Int = 0,
    @SerializedName("subject") var subject: String? = "",
    @SerializedName("body") var body: String? = "",
    @SerializedName("date") var date: String = "",
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("isRead") var isRead: Boolean = false
) : DiffUtilHelper
