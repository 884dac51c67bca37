/*
 * Connects another client's profile screen to ClientPresenter. Each friendship button calls the
 * matching FriendshipInterface method with position 0, and that method calls a presenter method
 * that takes no position. The presenter and the binding are both lazy: setContentView inflates the
 * layout first, and the presenter is built when onStart first calls init. onDestroy hands the
 * class name to Rx.dispose.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.databinding.ActivityClientBinding
import club.ralrobex.fitness.model_listener.FriendshipInterface
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.model_presenter.ClientPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * Another client's profile (extra clientId): details, the friendship with them and, for a trainer,
 * an invitation to a personal training. The screen is about one person, so positions are ignored.
 */
class ClientActivity : BaseActivity(), SocialInterface, FriendshipInterface {

    /**
     * Built lazily, on its first use in onStart, which comes after setContentView in onCreate.
     */
    val presenter by lazy { ClientPresenter(this) }
    val binding by lazy { ActivityClientBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.closeButton.setOnClickListener { onBackPressed() }
            // The 0 passed by these buttons is never read, because each handler below calls the
            // presenter without a position.
            clientAddFriendship.setOnClickListener { onAddFriendship(0) }
            clientWithdrawFriendship.setOnClickListener { onWithdrawFriendship(0) }
            clientAcceptFriendship.setOnClickListener { onAcceptFriendship(0) }
            clientDeclineFriendship.setOnClickListener { onDeclineFriendship(0) }
            clientRemoveFriendship.setOnClickListener { onRemoveFriendship(0) }
            clientReAddFriendship.setOnClickListener { onReAddFriendship(0) }
            personalTraining.setOnClickListener { presenter.onInviteTraining() }
            openChat.setOnClickListener { presenter.onOpenChat() }
        }
    }

    override fun onStart() {
        super.onStart()
        // init runs on every onStart, not once in onCreate, so it is called again each time the
        // screen comes back to the foreground.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onGetSocial(position: Int) {
        // на этом экране списка людей нет
    }

    override fun onAddFriendship(position: Int) {
        presenter.onAddFriendship()
    }

    override fun onRemoveFriendship(position: Int) {
        presenter.onRemoveFriendship()
    }

    override fun onAcceptFriendship(position: Int) {
        presenter.onAcceptFriendship()
    }

    override fun onDeclineFriendship(position: Int) {
        presenter.onDeclineFriendship()
    }

    override fun onWithdrawFriendship(position: Int) {
        presenter.onWithdrawFriendship()
    }

    override fun onReAddFriendship(position: Int) {
        // Re-adding after a removal sends the same presenter call as a first add.
        presenter.onAddFriendship()
    }

    /**
     * The client and trainer arguments are not read here or in the next callback; the presenter is
     * only told that the change happened.
     */
    override fun onRemovedFriendship(client: Client?, trainer: Trainer?) {
        presenter.onRemovedFriendship()
    }

    override fun onDeclinedFriendship(client: Client?, trainer: Trainer?) {
        presenter.onDeclinedFriendship()
    }
}
