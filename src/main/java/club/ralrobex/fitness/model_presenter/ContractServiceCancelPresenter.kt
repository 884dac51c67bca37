/*
 * Backs the confirm dialog for cancelling a contract's service: yes passes the service to the
 * listener's onCanceledService, and no dismisses the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.model_listener.ContractServiceInterface
import club.ralrobex.fitness.ui_dialog.ContractServiceCancelDialog

class ContractServiceCancelPresenter(val fragment: ContractServiceCancelDialog,
                                     val listener: ContractServiceInterface,
                                     val service: ContractService) {

    fun onYes() {
        listener.onCanceledService(service)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
