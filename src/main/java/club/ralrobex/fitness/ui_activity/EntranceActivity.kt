package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ActivityEntranceBinding
import club.ralrobex.fitness.model_presenter.EntrancePresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.RightsTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_contract.PhotoResultContract

import com.google.gson.Gson

/**
 * The club entrance: the way in (QR code or face ID), the pass QR code, the face photo and the PIN.
 */
class EntranceActivity : BaseActivity() {
    val presenter by lazy { EntrancePresenter(this) }
    val binding by lazy { ActivityEntranceBinding.inflate(layoutInflater) }

    /** The camera and the gallery come back here with the photo. */
    val photoResult = registerForActivityResult(PhotoResultContract()) { presenter.onPhotoResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RightsTools.REQUEST_CAMERA && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            presenter.onTakePhoto()
    }

    override fun onBackPressed() {
        presenter.onClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    companion object {
        const val CLIENT = "client"
        const val RETURN_TO_CALLER = "returnToCaller"

        /**
         * Opens the entrance for the client. finishCaller closes the calling screen. With
         * returnToCaller the client comes back to the caller when this screen closes; without it the
         * app goes on to MainActivity (the login opens this screen instead of MainActivity).
         */
        fun open(activity: Activity, finishCaller: Boolean, returnToCaller: Boolean, client: Client) {
            val extra = HashMap<String, Any?>()
            extra[CLIENT] = Gson().toJson(client)
            extra[RETURN_TO_CALLER] = returnToCaller
            UiTools.openActivity(activity, EntranceActivity::class.java, finishCaller, false, extra)
        }
    }
}
