/*
 * Asks whether to pay a contract's debt and reports the choice to a ContractPayDebtPresenter built
 * around the listener and the contract. The title shows the debt amount, formatted with the
 * contract's currency code, and the message names the contract. Only the two-argument constructor
 * sets the presenter, and onCreate closes an instance recreated through the empty constructor
 * before any alert is built.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.model_presenter.ContractPayDebtPresenter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools

import java.util.Locale

class ContractPayDebtDialog() : DialogFragment() {
    constructor(listener: ContractDetailInterface, contract: ContractMain) : this() {
        presenter = ContractPayDebtPresenter(this, listener, contract)
    }

    /**
     * Stays uninitialized when the FragmentManager uses the empty constructor.
     */
    lateinit var presenter: ContractPayDebtPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // Clearing showsDialog before dismiss stops DialogFragment from calling
            // onCreateDialog, which reads presenter.contract right away.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before presenter.contract and its debt are read for the texts.
        presenter.onCreateDialog()
        // The title is contract_in_debt_line_format, filled with the title label and debt.amount
        // formatted by StringTools.getCurrencyString with the contract's currency code.
        val string = ResourceTools.getString(R.string.contract_in_debt_line_format, ResourceTools.getString(R.string.contract_pay_debt_title), StringTools.getCurrencyString(presenter.contract.currencyCode, presenter.contract.debt.amount))
        // The message gets only the amount label and the contract name, not the amount itself. The
        // button labels are upper-cased with the default locale.
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                .setTitle(string)
                .setMessage(ResourceTools.getString(R.string.contract_pay_debt_format, ResourceTools.getString(R.string.contract_in_debt_amount_line), presenter.contract.name))
                .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onNo() }
                .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).toUpperCase(Locale.getDefault())) { _, _ -> presenter.onYes() }
                .create()
        return dialog
    }
}
