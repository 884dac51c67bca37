package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_listener.PhotoInterface
import club.ralrobex.fitness.model_presenter.PhotoChangePresenter

/**
 * Plain item list with no title or buttons. A tap passes the item's index to the presenter, and
 * the dialog closes on selection.
 */
class PhotoChangeDialog() : DialogFragment() {
    constructor(listener: PhotoInterface) : this() {
        presenter = PhotoChangePresenter(this, listener)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: PhotoChangePresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setItems(presenter.getList()) { _, which -> presenter.onSelect(which) }
        .create()
}
