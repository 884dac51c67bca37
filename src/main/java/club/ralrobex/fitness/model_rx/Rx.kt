package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ApiWrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Response

import java.io.IOException

/**
 * Keeps subscriptions by owner until the owner disposes them. The owner is a key string, or an
 * activity/context, which stands for its class name (so a screen's Rx.dispose(javaClass.name)
 * ends what its presenters and fragments started).
 */
object Rx {
    private val disposals = HashMap<String, CompositeDisposable>()

    private fun keyOf(owner: Any): String = if (owner is String) owner else owner.javaClass.name

    @Synchronized
    fun addDisposal(owner: Any, disposable: Disposable) {
        disposals.getOrPut(keyOf(owner)) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun dispose(owner: Any) {
        disposals.remove(keyOf(owner))?.dispose()
    }

    /**
     * The body of a server answer. A failed answer goes through ApiWrapper, which turns the
     * server's error name into the app's text for it, and ends the stream with that text as an
     * IOException (as UiTools.getError does).
     */
    fun <T : Any> body(response: Response<T>): Observable<T> {
        val wrapper = ApiWrapper<T>(null).init(response)
        return if (wrapper.isSuccessful) Observable.just(wrapper.body)
        else Observable.error(IOException(wrapper.message?.text))
    }
}

/** Works on an io thread and hands the results to the main thread, where the screens use them. */
internal fun <T : Any> Observable<T>.onMain(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
