/*
 * The layout's buttons and the callbacks of the dialogs and client list come here. Direct actions
 * go straight to TrainingPresenter. Cancel, decline and leave-wait-list first open a dialog that
 * is given this screen, whose onCanceledTraining, onDeclinedTraining and onLeaveWaitList reach the
 * presenter. The presenter is initialised on every start, and the Rx work under the class name is
 * disposed in onDestroy.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ActivityTrainingBinding
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.model_presenter.TrainingPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.ui_dialog.TrainingCancelDialog
import club.ralrobex.fitness.ui_dialog.TrainingWaitListLeaveDialog

/**
 * One training (extras trainingId, is_trainer: opened by its trainer, is_group). The buttons go to
 * the presenter; cancelling, declining and leaving the wait list are confirmed by a dialog first.
 */
class TrainingActivity : BaseActivity(), TrainingInterface, ClientInterface {

    val presenter by lazy { TrainingPresenter(this) }
    val binding by lazy { ActivityTrainingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.closeButton.setOnClickListener { onBackPressed() }
            joinTrainingButton.setOnClickListener { presenter.onJoin() }
            // Accepting an invitation and joining both take the onJoin path.
            acceptTrainingButton.setOnClickListener { presenter.onJoin() }
            waitTrainingButton.setOnClickListener { presenter.onWait() }
            // This button and the two below it do nothing while presenter.training is null.
            cancelWaitButton.setOnClickListener { presenter.training?.let { TrainingWaitListLeaveDialog(this@TrainingActivity, it).show(supportFragmentManager, "") } }
            cancelTrainingButton.setOnClickListener { presenter.training?.let { onCancelTraining(it) } }
            declineTrainingButton.setOnClickListener { presenter.training?.let { onDeclineTraining(it) } }
            infoContainer.setOnClickListener { presenter.openTrainer() }
            openChat.setOnClickListener { presenter.openChat() }
        }
    }

    override fun onStart() {
        super.onStart()
        // In onStart, so it runs again each time the screen returns to the front, for instance
        // after the trainer or chat screen opened from infoContainer or openChat.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onBuyTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int) {
        presenter.onBuyTraining(training, useTrainingBlock, clientTrainingBlockId)
    }

    override fun onDeclineTraining(training: Training) {
        // false for a decline, true for a cancellation (see onCancelTraining). Both dialogs are
        // shown with an empty tag.
        TrainingCancelDialog(this, training, false).show(supportFragmentManager, "")
    }

    override fun onDeclinedTraining(training: Training) {
        presenter.onDeclinedTraining(training)
    }

    override fun onCancelTraining(training: Training) {
        TrainingCancelDialog(this, training, true).show(supportFragmentManager, "")
    }

    override fun onCanceledTraining(training: Training) {
        presenter.onCanceledTraining(training)
    }

    override fun onLeaveWaitList(training: Training) {
        presenter.onLeaveWaitList(training)
    }

    /**
     * A tap on a client row; only its position is passed on.
     */
    override fun onGetClient(position: Int) {
        presenter.onGetClient(position)
    }
}
