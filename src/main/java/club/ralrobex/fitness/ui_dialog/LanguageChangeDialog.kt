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
class LanguageChangeDialog(listener: LanguageInterface?): DialogFragment() {

    /************************************************ DATA ************************************************/

    var presenter = LanguageChangePresenter(this, listener)

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setSingleChoiceItems(presenter.list, presenter.selected) { _, which -> presenter.onSelect(which) }
        .setTitle(ResourceTools.getString(R.string.profile_language_question))
        .create()
}
