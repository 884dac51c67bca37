/*
 * Asks whether to cancel a training and passes the answer to a TrainingCancelPresenter built by
 * the secondary constructor. onCreateDialog picks the title and the message from three pairs using
 * presenter.isAccepted and presenter.training.isGroupTraining. Yes and No go to the presenter's
 * onYes and onNo.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.model_presenter.TrainingCancelPresenter
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

/**
 * FragmentManager re-creation goes through this empty constructor, which never sets presenter.
 */
class TrainingCancelDialog() : DialogFragment() {
    /**
     * The texts are chosen in order. isAccepted true gives the generic cancel texts, whatever the
     * training type. Otherwise a group training gets the group texts and any other training gets
     * the personal ones. For example, isAccepted false with isGroupTraining true shows the group
     * title and question.
     */
    constructor(listener: TrainingInterface, training: Training, isAccepted: Boolean) : this() {
        presenter = TrainingCancelPresenter(this, listener, training, isAccepted)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: TrainingCancelPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unset presenter means this instance lost its listener, training and flag on
        // re-creation.
        if (!::presenter.isInitialized) {
            // Keeps onCreateDialog from running, since it reads presenter.isAccepted and
            // presenter.training.
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setTitle(if (presenter.isAccepted) ResourceTools.getString(R.string.training_cancel_title) else if (presenter.training.isGroupTraining) ResourceTools.getString(R.string.training_group_cancel_title) else ResourceTools.getString(R.string.training_personal_cancel_title))
        .setMessage(if (presenter.isAccepted) ResourceTools.getString(R.string.training_cancel_question) else if (presenter.training.isGroupTraining) ResourceTools.getString(R.string.training_group_cancel_question) else ResourceTools.getString(R.string.training_personal_cancel_question))
        .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).uppercase(Locale.getDefault())) { _, _ -> presenter.onNo() }
        .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).uppercase(Locale.getDefault())) { _, _ -> presenter.onYes() }
        .create()
}
