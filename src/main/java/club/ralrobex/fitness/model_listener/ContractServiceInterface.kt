package club.ralrobex.fitness.model_listener

import android.widget.LinearLayout

import club.ralrobex.fitness.data_entry.ContractService

/** A contract's services: cancel asks for confirmation, canceled is the confirmed cancel. */
interface ContractServiceInterface {
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int)
    fun onCancelService(position: Int)
    fun onCanceledService(service: ContractService)
}
