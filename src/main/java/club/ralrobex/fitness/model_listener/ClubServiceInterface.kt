package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.ContractService

/** A screen offering club services: buy asks for confirmation, bought is the confirmed buy. */
interface ClubServiceInterface {
    fun onBuyService(service: ContractService)
    fun onBoughtService(service: ContractService)
}
