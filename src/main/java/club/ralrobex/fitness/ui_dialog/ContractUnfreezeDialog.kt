/*
 * Asks a single yes/no question about unfreezing a contract and hands the answer to a
 * ContractUnfreezePresenter. The secondary constructor builds the presenter from the listener.
 * onCreateDialog then reads that presenter to wire the No and Yes buttons, whose labels are
 * upper-cased in the default locale. The presenter is never saved, so onCreate closes any instance
 * that comes back without it.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.model_presenter.ContractUnfreezePresenter
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

/**
 * The empty primary constructor is the one the FragmentManager calls on re-creation, and it leaves
 * presenter unset.
 */
class ContractUnfreezeDialog() : DialogFragment() {
    constructor(listener: ContractFreezeInterface) : this() {
        // The presenter must exist before the dialog is shown, since both button handlers call
        // into it.
        presenter = ContractUnfreezePresenter(this, listener)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: ContractUnfreezePresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate has to be called first; Fragment requires it.
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // Turning showsDialog off stops DialogFragment from calling onCreateDialog, which
            // would read the unset lateinit presenter and throw
            // UninitializedPropertyAccessException.
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
        .setTitle(ResourceTools.getString(R.string.contract_unfreeze_question))
        .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).uppercase(Locale.getDefault())) { _, _ -> presenter.onNo() }
        .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).uppercase(Locale.getDefault())) { _, _ -> presenter.onYes() }
        .create()
}
