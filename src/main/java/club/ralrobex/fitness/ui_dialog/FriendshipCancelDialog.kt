/*
 * Asks whether to cancel or decline a friendship, and passes the answer to a
 * FriendshipCancelPresenter built by the secondary constructor. The presenter keeps the client,
 * the trainer and the isAccepted flag. onCreateDialog reads the flag back from the presenter to
 * choose its texts: true gives the cancel title and question, false gives the decline title and
 * question. Yes and No go to presenter.onYes and presenter.onNo.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.model_listener.FriendshipInterface
import club.ralrobex.fitness.model_presenter.FriendshipCancelPresenter
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

/**
 * The no-argument constructor serves FragmentManager re-creation only, and it leaves presenter
 * uninitialized.
 */
class FriendshipCancelDialog() : DialogFragment() {
    /**
     * Either client or trainer may be null, and both are passed on unchanged. isAccepted decides
     * between the cancel wording and the decline wording.
     */
    constructor(listener: FriendshipInterface, client: Client?, trainer: Trainer?, isAccepted: Boolean) : this() {
        presenter = FriendshipCancelPresenter(this, listener, client, trainer, isAccepted)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: FriendshipCancelPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing presenter means this instance was rebuilt without its listener.
        if (!::presenter.isInitialized) {
            // This must come before dismiss so onCreateDialog is never reached, because it reads
            // presenter.isAccepted.
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setTitle(ResourceTools.getString(if (presenter.isAccepted) R.string.friendship_cancel_title else R.string.friendship_decline_title))
        .setMessage(if (presenter.isAccepted) ResourceTools.getString(R.string.friendship_cancel_question) else ResourceTools.getString(R.string.friendship_decline_question))
        .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).uppercase(Locale.getDefault())) { _, _ -> presenter.onNo() }
        .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).uppercase(Locale.getDefault())) { _, _ -> presenter.onYes() }
        .create()
}
