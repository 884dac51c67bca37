/*
 * Holds two Gson-mapped flags; show() is true only when activation is required and not already in
 * progress.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

data class Activation (
  @SerializedName("required") private var required : Boolean = false,
  @SerializedName("activationInProgress") private var activationInProgress : Boolean = false
) {
  fun show(): Boolean {
    return required && !activationInProgress
  }
}
