/*
 * Backs the debt payment confirm dialog: yes passes the contract to the listener's onPayDebt, and
 * no dismisses the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.ui_dialog.ContractPayDebtDialog

class ContractPayDebtPresenter(val fragment: ContractPayDebtDialog,
                               val listener: ContractDetailInterface,
                               val contract: ContractMain) {

    /** The dialog shows the contract's debt as given: nothing to prepare. */
    fun onCreateDialog() {
    }

    fun onYes() {
        // The dialog is not dismissed here.
        listener.onPayDebt(contract)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
