/*
 * Backs the contract activation confirm dialog: yes passes the contract to the listener's
 * onActivateContract, and no dismisses the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.ui_dialog.ContractActivateDialog

class ContractActivatePresenter(val fragment: ContractActivateDialog,
                                val listener: ContractDetailInterface,
                                val contract: ContractMain) {

    /** The dialog shows the contract as given: nothing to prepare. */
    fun onCreateDialog() {
    }

    fun onYes() {
        // The dialog is not dismissed here.
        listener.onActivateContract(contract)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
