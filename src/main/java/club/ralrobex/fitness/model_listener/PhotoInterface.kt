package club.ralrobex.fitness.model_listener

import androidx.fragment.app.DialogFragment

/** The options of the photo dialog, each given the dialog that offered it. */
interface PhotoInterface {
    /** Take a new photo with the camera. */
    fun onTakePhoto(dialog: DialogFragment)

    /** Pick a photo from the gallery. */
    fun onSelectPhoto(dialog: DialogFragment)

    /** Look at the current photo. */
    fun onOpenPhoto(dialog: DialogFragment)
}
