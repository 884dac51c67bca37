package club.ralrobex.fitness.model_presenter

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_listener.PhotoInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_dialog.PhotoChangeDialog

import java.util.Locale

/**
 * Manage uniform actions on photos.
 * Show dialog with photo options.
 */
class PhotoChangePresenter(
    /** Fragment where the choose dialog should be displayed. */
    var fragment: PhotoChangeDialog,
    /** Listener for all selectable options. */
    var listener: PhotoInterface) {

    /** Max options in dialog. */
    private val OPTIONS_MAX = 3

    /**
     * Create localized and capitalize options list.
     * @return generated options list to display in dialog.
     */
    fun getList(): Array<String?> {
        // Create options list.
        val options = arrayOfNulls<String>(OPTIONS_MAX)
        // Index 0 is camera, 1 is gallery and 2 shows the photo. This order must match onSelect.
        options[0] = ResourceTools.getString(R.string.photo_from_camera).uppercase(Locale.getDefault())
        options[1] = ResourceTools.getString(R.string.photo_from_gallery).uppercase(Locale.getDefault())
        options[2] = ResourceTools.getString(R.string.photo_show).uppercase(Locale.getDefault())
        return options
    }

    /** User select an option. */
    fun onSelect(item: Int) {
        // Select action based on item value.
        when (item) {
            // Items 0 and 1 follow getList's order, and any other value opens the photo.
            0 -> listener.onTakePhoto(fragment)
            1 -> listener.onSelectPhoto(fragment)
            else -> listener.onOpenPhoto(fragment)
        }
        // The dialog closes after every option, including the fallback.
        fragment.dismiss()
    }
}
