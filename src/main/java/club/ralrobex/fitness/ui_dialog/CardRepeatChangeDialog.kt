/*
 * Shows a yes/no alert whose title and message come from fixed string resources, and hands the
 * answer to a CardRepeatChangePresenter built around the given listener. Only the listener
 * constructor creates that presenter, and onCreate closes an instance that has none.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_listener.CardInterface
import club.ralrobex.fitness.model_presenter.CardRepeatChangePresenter
import club.ralrobex.fitness.tools.ResourceTools

import java.util.Locale

class CardRepeatChangeDialog() : DialogFragment() {
    constructor(listener: CardInterface) : this() {
        presenter = CardRepeatChangePresenter(this, listener)
    }

    /**
     * Set only by the listener constructor; reading it before then throws
     * UninitializedPropertyAccessException, which is why onCreate tests isInitialized.
     */
    lateinit var presenter: CardRepeatChangePresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // With showsDialog off, DialogFragment does not call onCreateDialog, so no alert is
            // built for an instance without a presenter.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the button callbacks touch the presenter. Both labels are upper-cased with the
        // default locale, and a click on either also closes the alert, as AlertDialog buttons do.
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(ResourceTools.getString(R.string.payment_info))
                .setMessage(ResourceTools.getString(R.string.profile_change_card_repeat_text))
                .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onNo() }
                .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onYes() }
                .create()
        return dialog
    }
}
