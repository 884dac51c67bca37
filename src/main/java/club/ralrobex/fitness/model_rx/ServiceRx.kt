package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The club's services a contract may add (Services/...). */
object ServiceRx {
    fun getAvailableServicesByContractId(contractId: Int): Observable<List<ContractService>> =
        Observable.defer { JwtRouter.getInstance().getAvailableServicesByContractId(contractId) }.flatMap { Rx.body(it) }.onMain()

    /** Buys the service for the contract: the card is charged, and the bought service comes back. */
    fun buyService(serviceId: Int, contractId: Int): Observable<ContractService> =
        Observable.defer { JwtRouter.getInstance().buyService(serviceId, contractId) }.flatMap { Rx.body(it) }.onMain()

    /** Ends the contract's service; the service comes back with its new status. */
    fun cancelService(serviceId: Int, contractId: Int): Observable<ContractService> =
        Observable.defer { JwtRouter.getInstance().cancelService(serviceId, contractId) }.flatMap { Rx.body(it) }.onMain()
}
