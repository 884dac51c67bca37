package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Document
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The legal documents. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object DocumentRx {
    /** The club network's documents (Documents/GetLegalDocuments); no sign-in needed. */
    fun getLegalDocuments(activity: Any?): Observable<List<Document>> =
        Observable.defer { HmacRouter.instance.getLegalDocuments() }.flatMap { Rx.body(it) }.onMain()

    /** The documents of one of the signed-in client's contracts (Documents/GetLegalDocumentsByContractId). */
    fun getLegalDocuments(activity: Any?, contractId: Int): Observable<List<Document>> =
        Observable.defer { JwtRouter.getInstance().getLegalDocumentsByContractId(contractId) }.flatMap { Rx.body(it) }.onMain()

    /** A document's file (its url as the list gives it), read whole on an io thread. */
    fun downloadFile(activity: Any?, url: String?): Observable<ByteArray> =
        Observable.defer { HmacRouter.instance.downloadFile(url) }.flatMap { Rx.body(it) }.map { it.bytes() }.onMain()
}
