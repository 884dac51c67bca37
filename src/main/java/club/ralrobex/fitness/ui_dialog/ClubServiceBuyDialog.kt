/*
 * Confirms buying one club service and passes the yes or no answer to a ClubServiceBuyPresenter
 * that holds the listener and the service. The title combines a buy label with the service's name,
 * and the message combines a text with the presenter's currency value. Only the two-argument
 * constructor creates the presenter, and onCreate closes an instance that has none.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.model_presenter.ClubServiceBuyPresenter
import club.ralrobex.fitness.tools.ResourceTools

import java.util.Locale

class ClubServiceBuyDialog() : DialogFragment() {
    constructor(listener: ClubServiceInterface, service: ContractService) : this() {
        presenter = ClubServiceBuyPresenter(this, listener, service)
    }

    /**
     * Holds the listener and the service, and stays uninitialized on the no-argument path.
     */
    lateinit var presenter: ClubServiceBuyPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // With showsDialog off, DialogFragment does not call onCreateDialog, which here reads
            // presenter at once and would throw on the unset value.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before presenter.service and presenter.currency are read for the texts below.
        presenter.onCreateDialog()
        // Both texts go through the same club_service_buy_format with two arguments. Only the
        // title is upper-cased with the default locale, as the button labels are.
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(ResourceTools.getString(R.string.club_service_buy_format, ResourceTools.getString(R.string.club_service_buy_title), presenter.service.name).toUpperCase(Locale.getDefault()))
                .setMessage(ResourceTools.getString(R.string.club_service_buy_format, ResourceTools.getString(R.string.club_service_buy_text), presenter.currency))
                .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onNo() }
                .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onYes() }
                .create()
        return dialog
    }
}
