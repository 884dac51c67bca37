/*
 * Wraps the client's contract requests. Each call builds the JwtRouter request only when
 * subscribed (Observable.defer), so subscribing again sends it again; the answer is then unwrapped
 * with Rx.body and passed through onMain.
 */
package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.Freeze
import club.ralrobex.fitness.data_entry.FreezeOptions
import club.ralrobex.fitness.data_entry.Unfreeze
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.util.Date

/** The client's contracts: activation, the debt, freezes (Clients/...). */
object ContractRx {
    fun activateNewContract(contractId: Int): Observable<ApiBase> =
        Observable.defer { JwtRouter.getInstance().activateNewContract(contractId) }.flatMap { Rx.body(it) }.onMain()

    /** The card pays the contract's debt. */
    fun payClientContractDebt(contractId: Int): Observable<ApiBase> =
        Observable.defer { JwtRouter.getInstance().payClientContractDebt(contractId) }.flatMap { Rx.body(it) }.onMain()

    /**
     * Asks for the freeze choices the server offers for that contract.
     */
    fun getFreezeOptions(contractId: Int): Observable<FreezeOptions> =
        Observable.defer { JwtRouter.getInstance().getFreezeOptions(contractId) }.flatMap { Rx.body(it) }.onMain()

    /**
     * Freezes the contract from beginDate to endDate as passed; the dates are not checked here.
     */
    fun freezeContract(contractId: Int, beginDate: Date, endDate: Date): Observable<Freeze> =
        Observable.defer { JwtRouter.getInstance().freezeContract(contractId, beginDate, endDate) }.flatMap { Rx.body(it) }.onMain()

    /**
     * Ends the contract's freeze.
     */
    fun unfreezeContract(contractId: Int): Observable<Unfreeze> =
        Observable.defer { JwtRouter.getInstance().unfreezeContract(contractId) }.flatMap { Rx.body(it) }.onMain()
}
