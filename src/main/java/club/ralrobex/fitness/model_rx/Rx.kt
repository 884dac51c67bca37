package club.ralrobex.fitness.model_rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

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
}
