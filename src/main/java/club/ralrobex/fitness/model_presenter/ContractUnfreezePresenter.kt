/*
 * Backs the unfreeze confirm dialog: yes calls the listener's onUnFreeze, and no dismisses the
 * dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.ui_dialog.ContractUnfreezeDialog

class ContractUnfreezePresenter(val fragment: ContractUnfreezeDialog, val listener: ContractFreezeInterface) {

    fun onYes() {
        listener.onUnFreeze()
    }

    fun onNo() {
        fragment.dismiss()
    }
}
