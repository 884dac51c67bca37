package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityInviteTrainingBinding
import club.ralrobex.fitness.model_presenter.InviteTrainingPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * A trainer invites a client (extra clientId) to a personal training: club, date and time,
 * duration and the trainer's service (its price).
 */
class InviteTrainingActivity : BaseActivity() {

    val presenter by lazy { InviteTrainingPresenter(this) }
    val binding by lazy { ActivityInviteTrainingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.closeButton.setOnClickListener { onBackPressed() }
            dateEdit.setOnClickListener { presenter.onPickDate() }
            sendInvitationButton.setOnClickListener { presenter.onSend() }
        }
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
