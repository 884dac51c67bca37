package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_listener.LanguageInterface
import club.ralrobex.fitness.model_presenter.LanguageChangePresenter
import club.ralrobex.fitness.tools.ResourceTools

/**
 * Single-choice list built from presenter.list, with presenter.selected checked at open. A tap
 * passes the item's index to onSelect. There are no buttons, and the listener may be null.
 */
class LanguageChangeDialog() : DialogFragment() {
    constructor(listener: LanguageInterface?) : this() {
        presenter = LanguageChangePresenter(this, listener)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: LanguageChangePresenter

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
        .setSingleChoiceItems(presenter.list, presenter.selected) { _, which -> presenter.onSelect(which) }
        .setTitle(ResourceTools.getString(R.string.profile_language_question))
        .create()
}
