package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Client

import io.reactivex.rxjava3.functions.Consumer

/** The client reloaded on the return from a contract screen: the avatar and the badges follow it. */
class ResultClientConsumer(private val p: MainPresenter) : Consumer<Client> {
    override fun accept(client: Client) {
        p.client = client
        p.setupAvatar(p.activityContext.binding.toolbar.avatar, true)
        p.updateContractBadgeCount()
    }
}
