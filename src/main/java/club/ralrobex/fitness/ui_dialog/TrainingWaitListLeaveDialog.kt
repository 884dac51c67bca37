/*
 * Asks whether to leave a training's wait list, with a fixed title and message from string
 * resources. The secondary constructor builds a TrainingWaitListLeavePresenter from the listener
 * and the training. Yes and No are forwarded to its onYes and onNo.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.model_presenter.TrainingWaitListLeavePresenter
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

/**
 * The empty constructor exists only for FragmentManager re-creation and leaves presenter unset.
 */
class TrainingWaitListLeaveDialog() : DialogFragment() {
    constructor(listener: TrainingInterface, training: Training) : this() {
        // Both button handlers depend on this presenter, so it must exist before the dialog is
        // shown.
        presenter = TrainingWaitListLeavePresenter(this, listener, training)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: TrainingWaitListLeavePresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created instance has no presenter.
        if (!::presenter.isInitialized) {
            // Stops DialogFragment from calling onCreateDialog, whose buttons are wired to the
            // unset presenter.
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setTitle(ResourceTools.getString(R.string.training_waitlist_leave_title))
        .setMessage(ResourceTools.getString(R.string.training_waitlist_leave_text))
        .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).uppercase(Locale.getDefault())) { _, _ -> presenter.onNo() }
        .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).uppercase(Locale.getDefault())) { _, _ -> presenter.onYes() }
        .create()
}
