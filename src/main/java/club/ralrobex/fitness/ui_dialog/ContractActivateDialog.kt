/*
 * Asks whether to activate a contract, showing its name and price, and passes the answer to a
 * ContractActivatePresenter that holds the listener and the contract. The price text comes from
 * StringTools.getCurrencyString with the contract's currency code and price, and it appears in
 * both title and message. Only the two-argument constructor creates the presenter, and onCreate
 * closes an instance that has none.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.model_presenter.ContractActivatePresenter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools

import java.util.Locale

class ContractActivateDialog() : DialogFragment() {
    constructor(listener: ContractDetailInterface, contract: ContractMain) : this() {
        presenter = ContractActivatePresenter(this, listener, contract)
    }

    /**
     * Stays uninitialized when the empty constructor is used.
     */
    lateinit var presenter: ContractActivatePresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // Turning off showsDialog first keeps DialogFragment from calling onCreateDialog,
            // where presenter.contract would be read while unset.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before presenter.contract is read for the texts.
        presenter.onCreateDialog()
        // The title is contract_activate_line_format, filled with the title label and the
        // formatted price.
        val string = ResourceTools.getString(R.string.contract_activate_line_format, ResourceTools.getString(R.string.contract_activate_title), StringTools.getCurrencyString(presenter.contract.currencyCode, presenter.contract.price))
        // The message is contract_activate_format, filled with the activate label, the contract
        // name and the same price, formatted a second time. The button labels are upper-cased with
        // the default locale.
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(string)
                .setMessage(ResourceTools.getString(R.string.contract_activate_format, ResourceTools.getString(R.string.contract_activate), presenter.contract.name, StringTools.getCurrencyString(presenter.contract.currencyCode, presenter.contract.price)))
                .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onNo() }
                .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onYes() }
                .create()
        return dialog
    }
}
