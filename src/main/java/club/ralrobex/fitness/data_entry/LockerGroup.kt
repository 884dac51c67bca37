/*
 * Groups lockers under a name and a row count; Gson fills each field from its SerializedName key.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

data class LockerGroup(
    @SerializedName("name") var name: String? = "",
    @SerializedName("rowsCount") var rowsCount: Int = 1,
    @SerializedName("lockers") var lockers: List<Locker> = emptyList()
) : DiffUtilHelper
