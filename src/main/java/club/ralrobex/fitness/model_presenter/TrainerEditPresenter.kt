/*
 * Runs the trainer edit screen. onStart reads the trainerId extra, loads that trainer from the
 * server and fills the nickname and about fields. onSave sends the edited text and closes the
 * screen on success. Both requests are registered with Rx.addDisposal against the activity, and
 * the progress indicator is shown before each request and hidden when it ends.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.TrainerEditActivity

class TrainerEditPresenter(activityContext: TrainerEditActivity) {
    var trainerId:Int=0
    var activityContext:TrainerEditActivity

    init {
        this.activityContext=activityContext
    }

    fun onStart() {
        // extras!! throws if the intent carries no extras. A missing key reads as 0, which closes
        // the screen.
        trainerId = activityContext.intent.extras!!.getInt("trainerId")
        if (trainerId == 0) {
            activityContext.finish()
            return
        }

        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, TrainerRx.getServerTrainer(activityContext, trainerId)
            .subscribe({ trainer ->
                activityContext.binding.nickNameTrainerEdit.setText(trainer.nickName)
                activityContext.binding.aboutTrainerEdit.setText(trainer.about)
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                // An error ends the stream without the completion callback, so progress must also
                // be hidden here.
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.hideProgress(activityContext)
            }
            ))
    }

    fun onResume() {
        activityContext.binding.toolbar.toolbarTitle.text=ResourceTools.getString(R.string.trainer_edit_title)
        activityContext.binding.toolbar.toolbarTitle.visibility=View.VISIBLE
        activityContext.binding.toolbar.toolbarSubtitle.visibility=View.GONE
        activityContext.binding.toolbar.logo.visibility=View.GONE
        activityContext.binding.toolbar.avatar.visibility=View.GONE
        // The close button goes through the activity's onBackPressed, like the system back action.
        activityContext.binding.toolbar.closeButton.setOnClickListener { activityContext.onBackPressed() }
    }

    fun onBackPressed() {
        activityContext.finish()
    }

    fun onSave() {
        UiTools.showProgress(activityContext)
        // Sends only the current nickname and about text. trainerId is not passed.
        Rx.addDisposal(activityContext, TrainerRx.updateTrainerInfo(activityContext, activityContext.binding.nickNameTrainerEdit.text.toString(),activityContext.binding.aboutTrainerEdit.text.toString())
            .subscribe({ trainer ->
                UiTools.hideProgress(activityContext)
                activityContext.finish()
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
                // The screen stays open with the client's edits, so the save can be tried again.
            }
            ))
    }
}
