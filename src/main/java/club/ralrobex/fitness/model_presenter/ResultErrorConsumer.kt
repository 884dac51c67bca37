package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.tools.UiTools

import io.reactivex.rxjava3.functions.Consumer

/** The client could not be reloaded on the return from a contract screen. */
class ResultErrorConsumer(private val p: MainPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        UiTools.showError(p.activityContext.binding.container, error)
        UiTools.hideProgress(p.activityContext)
    }
}
