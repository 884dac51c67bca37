/*
 * Confirms cancelling a contract's service, with the service's name in an upper-cased title and a
 * fixed message, and forwards yes or no to a ContractServiceCancelPresenter that holds the
 * listener and the service. Unlike the buy, activate and debt dialogs, onCreateDialog calls no
 * presenter hook before reading presenter.service.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.model_listener.ContractServiceInterface
import club.ralrobex.fitness.model_presenter.ContractServiceCancelPresenter
import club.ralrobex.fitness.tools.ResourceTools

import java.util.Locale

class ContractServiceCancelDialog() : DialogFragment() {
    constructor(listener: ContractServiceInterface, service: ContractService) : this() {
        presenter = ContractServiceCancelPresenter(this, listener, service)
    }

    /**
     * Set only by the two-argument constructor.
     */
    lateinit var presenter: ContractServiceCancelPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // With showsDialog off, onCreateDialog is not called, so presenter.service is never
            // read on an instance without a presenter.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The title fills contract_service_cancel_format with the title label and the service name
        // and is upper-cased with the default locale, like both button labels. The message is
        // fixed text.
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(ResourceTools.getString(R.string.contract_service_cancel_format, ResourceTools.getString(R.string.contract_service_cancel_title), presenter.service.name).toUpperCase(Locale.getDefault()))
                .setMessage(ResourceTools.getString(R.string.contract_service_cancel_text))
                .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onNo() }
                .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onYes() }
                .create()
        return dialog
    }
}
