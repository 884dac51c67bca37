/*
 * Forwards the contract, language and photo callbacks of its lists and dialogs to
 * ProfilePresenter, which does the work. Activating a contract and paying a debt both lead to
 * presenter.openContract. A new avatar comes back through photoResult, and a camera shot is tried
 * again once the camera permission request is granted. Back goes to the presenter instead of
 * finishing the screen.
 */
package club.ralrobex.fitness.ui_activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.ActivityProfileBinding
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.model_listener.LanguageInterface
import club.ralrobex.fitness.model_listener.PhotoInterface
import club.ralrobex.fitness.model_presenter.ProfilePresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.RightsTools
import club.ralrobex.fitness.ui_contract.PhotoResultContract

/**
 * The signed-in client's profile (extras clientId: the client as JSON, page: the main screen's
 * tab it was opened from): data, contracts and the way to every account screen, and logging out.
 */
class ProfileActivity : BaseActivity(), ContractDetailInterface, LanguageInterface, PhotoInterface {
    val presenter by lazy { ProfilePresenter(this) }
    val binding by lazy { ActivityProfileBinding.inflate(layoutInflater) }

    /** The camera and the gallery come back here with the new avatar. */
    val photoResult = registerForActivityResult(PhotoResultContract()) { presenter.onPhotoResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request retries the shot, and only when every entry of grantResults is
        // granted. all{} is true on an empty array, so an empty grantResults calls onTakePhoto
        // too.
        if (requestCode == RightsTools.REQUEST_CAMERA && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            presenter.onTakePhoto()
    }

    /**
     * Does not call super: the presenter decides how the screen closes.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    /**
     * Only the position is used; the expansion state, details view and type are ignored here.
     */
    override fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        presenter.onGetContract(position)
    }

    override fun onActivateContract(contract: ContractMain) {
        presenter.openContract(contract)
    }

    /**
     * Takes the same path as onActivateContract: both go to presenter.openContract.
     */
    override fun onPayDebt(contract: ContractMain) {
        presenter.openContract(contract)
    }

    override fun onChangedLanguage(languageCode: String) {
        presenter.onChangedLanguage(languageCode)
    }

    /**
     * The dialog arguments of the three photo callbacks are unused.
     */
    override fun onTakePhoto(dialog: DialogFragment) {
        presenter.onTakePhoto()
    }

    override fun onSelectPhoto(dialog: DialogFragment) {
        presenter.onSelectPhoto()
    }

    override fun onOpenPhoto(dialog: DialogFragment) {
        presenter.onOpenPhoto()
    }
}
