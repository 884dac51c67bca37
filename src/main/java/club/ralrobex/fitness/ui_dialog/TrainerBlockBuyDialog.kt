/*
 * Confirms buying a block of trainings for one trainer service through a TrainerBlockBuyPresenter.
 * The presenter holds the listener and the service. onCreateDialog first calls
 * presenter.onCreateDialog, then fills text templates from the presenter's service and count. Yes
 * and No are forwarded to the presenter.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.model_listener.TrainerBlockInterface
import club.ralrobex.fitness.model_presenter.TrainerBlockBuyPresenter
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Locale

/**
 * The empty constructor is for FragmentManager re-creation; it leaves presenter unset, and
 * onCreate closes the dialog in that case.
 */
class TrainerBlockBuyDialog() : DialogFragment() {
    constructor(listener: TrainerBlockInterface, trainerService: TrainerService) : this() {
        presenter = TrainerBlockBuyPresenter(this, listener, trainerService)
    }

    /************************************************ DATA ************************************************/

    lateinit var presenter: TrainerBlockBuyPresenter

    /**
     * Made again by the FragmentManager (the device turned, or the process restored), the dialog
     * has lost its listener: it closes, and the question can be asked again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this check, onCreateDialog would read the unset presenter and throw.
        if (!::presenter.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    /************************************************ LISTENERS ************************************************/

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // This runs before any presenter field is read below, so whatever it prepares is in place
        // when count and trainerService are used.
        presenter.onCreateDialog()
        // The title replaces every "{0}" with the service name. In the message, "{0}" becomes a
        // formatted text of the service name and the pluralised training count, and "{1}" becomes
        // the club name. With count 5, getQuantityString picks the plural form for 5 and also
        // formats 5 into it.
        return AlertDialog.Builder(activity, R.style.DialogTheme)
            .setTitle(ResourceTools.getString(R.string.service_buy_block_title).replace("{0}", presenter.trainerService.serviceName))
            .setMessage(ResourceTools.getString(R.string.service_buy_block_text)
                .replace("{0}", ResourceTools.getString(R.string.service_buy_block_format, presenter.trainerService.serviceName, ResourceTools.getQuantityString(R.plurals.trainings, presenter.count, presenter.count)))
                .replace("{1}", presenter.trainerService.clubName))
            .setNegativeButton(ResourceTools.getString(R.string.base_dialog_no).uppercase(Locale.getDefault())) { _, _ -> presenter.onNo() }
            .setPositiveButton(ResourceTools.getString(R.string.base_dialog_yes).uppercase(Locale.getDefault())) { _, _ -> presenter.onYes() }
            .create()
    }
}
