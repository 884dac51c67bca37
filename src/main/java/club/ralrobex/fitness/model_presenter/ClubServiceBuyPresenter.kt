/*
 * Backs the confirm dialog for buying a club service: onCreateDialog builds the price text, yes
 * hands the service to the listener, and no closes the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.ui_dialog.ClubServiceBuyDialog

class ClubServiceBuyPresenter(val fragment: ClubServiceBuyDialog,
                              val listener: ClubServiceInterface,
                              val service: ContractService) {

    /** The price the card will be charged, as the service's buy button shows it. */
    var currency: String = ""

    fun onCreateDialog() {
        currency = StringTools.getCurrencyString(service.currencyCode, service.price)
        // For periodic services only, the per-month suffix is appended after the
        // currency-formatted price.
        if (service.periodic) currency += ResourceTools.getString(R.string.contract_service_buy_per_month)
    }

    fun onYes() {
        // Does not dismiss the dialog itself; that is left to the listener.
        listener.onBoughtService(service)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
