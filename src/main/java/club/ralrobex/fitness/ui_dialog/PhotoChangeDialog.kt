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
class PhotoChangeDialog(listener: PhotoInterface): DialogFragment() {

    /************************************************ DATA ************************************************/

    var presenter = PhotoChangePresenter(this, listener)

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setItems(presenter.getList()) { _, which -> presenter.onSelect(which) }
        .create()
}
