package club.ralrobex.fitness.model_listener

import android.widget.LinearLayout

import club.ralrobex.fitness.data_entry.ContractMain

/** A contract list: a row expands (or opens the contract); activation and debt payment are the confirmed actions. */
interface ContractDetailInterface {
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int)
    fun onActivateContract(contract: ContractMain)
    fun onPayDebt(contract: ContractMain)
}
