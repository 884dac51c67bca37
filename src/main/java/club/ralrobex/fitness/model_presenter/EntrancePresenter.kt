/*
 * Runs the club-entrance screen, where the client picks a way in (QR code or face photo), gets a
 * QR pass or uploads a face photo. The client object is the shared state. showType reads its
 * checked way in and its first contract's PIN to choose which sections show. onSelectType and
 * onPhotoResult update the client only after the server answers. Photos go out through the
 * activity's photoResult launcher and come back to onPhotoResult, which sends them. onClose
 * decides whether to return to the opener or restart at MainActivity.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ClubAuthType
import club.ralrobex.fitness.model_rx.EntranceRx
import club.ralrobex.fitness.model_rx.FaceIdRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.RightsTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.EntranceActivity
import club.ralrobex.fitness.ui_activity.MainActivity

import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EntrancePresenter(private val activityContext: EntranceActivity) {

    /** The client as the opener read it; the way in the client picks here is kept in it. */
    val client: Client = Gson().fromJson(activityContext.intent.getStringExtra(EntranceActivity.CLIENT), Client::class.java)
        ?: Client.get()

    /** Where the camera puts the photo (the cache's "images" folder, shared through the app's FileProvider). */
    private val cameraFile by lazy { GraphicsTools.imageFile(activityContext, "face_id_camera.jpg") }

    fun init() {
        val binding = activityContext.binding
        binding.toolbar.closeButton.setOnClickListener { onClose() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.setText(R.string.entrance_to_club)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE

        // Each button sends its own ClubAuthType constant; the visible section changes only once
        // the server confirms it.
        binding.selectQRCode.setOnClickListener { onSelectType(ClubAuthType.QR_CODE) }
        binding.selectFaceId.setOnClickListener { onSelectType(ClubAuthType.FACE_ID) }
        binding.generateQRcode.setOnClickListener { onGetPass() }
        binding.takePhotoButton.setOnClickListener { onTakePhoto() }
        binding.selectPhotoButton.setOnClickListener { onSelectPhoto() }
        // A saved face photo is loaded only when its value is non-empty; otherwise the view is
        // left as it is.
        if (!client.faceIdPhoto.isNullOrEmpty()) GraphicsTools.setImage(client.faceIdPhoto, binding.faceIdImage)
        showType()
    }

    /**
     * The part of the checked way in; the choice only when the client has both. The PIN (of the
     * client's contract) shows when that way asks for one.
     */
    private fun showType() {
        val binding = activityContext.binding
        val type = client.checkedType()
        val pin = client.contracts.firstOrNull()?.pin
        // The chooser shows only when the client allows both ways in; with just one, that way's
        // section shows alone.
        binding.selectLayout.visibility = visibleIf(client.authQRCode() && client.authFaceId())
        binding.qrCodeLayout.visibility = visibleIf(type == ClubAuthType.QR_CODE)
        binding.faceIdLayout.visibility = visibleIf(type == ClubAuthType.FACE_ID)
        binding.pinCodeText.text = pin
        // When the checked way asks for a PIN, exactly one of these two layouts shows: the code if
        // the first contract has a non-empty one, otherwise the no-PIN note. Neither shows when no
        // PIN is asked.
        binding.pinCodeLayout.visibility = visibleIf(client.authPinCode(type) && !pin.isNullOrEmpty())
        binding.noPinCodeLayout.visibility = visibleIf(client.authPinCode(type) && pin.isNullOrEmpty())
    }

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE

    fun onSelectType(clubAuthTypeId: Int) {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, EntranceRx.setClubAuthType(activityContext, clubAuthTypeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ type ->
                client.clubAuthType.forEach { it.clubAuthTypeChecked = it.clubAuthTypeId == type.clubAuthTypeId }
                // The loop above leaves only types with the answered id checked. With QR checked
                // and FACE_ID returned, QR turns false and FACE_ID true, and showType swaps the QR
                // section for the face section.
                showType()
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.showError(activityContext.binding.container, it)
                UiTools.hideProgress(activityContext)
            }))
    }

    fun onGetPass() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, EntranceRx.getPassQR(activityContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pass ->
                val size = ResourceTools.getDimension(R.dimen.triple_cell_height)
                // Each new pass replaces the previous image; its size is the triple_cell_height
                // dimension.
                activityContext.binding.qrCodeImage.setImageBitmap(GraphicsTools.getQRCode(pass.qrCode, size))
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.showError(activityContext.binding.container, it)
                UiTools.hideProgress(activityContext)
            }))
    }

    /** Asks for the camera first; the screen comes back here once it is allowed. */
    fun onTakePhoto() {
        if (RightsTools.noCameraPermissions(activityContext)) return
        // cameraFile is created on first use, and that same file is handed to the camera each
        // time.
        GraphicsTools.takePhoto(activityContext, activityContext.photoResult, cameraFile)
    }

    fun onSelectPhoto() = GraphicsTools.selectPhoto(activityContext.photoResult)

    /** A photo from the camera is sent as it is; one from the gallery is copied first. */
    fun onPhotoResult(result: Intent) {
        // When photoFile returns null, this stops here: nothing is sent and no progress is shown.
        val file = GraphicsTools.photoFile(activityContext, result, cameraFile, "face_id.jpg") ?: return
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, FaceIdRx.setFaceIdPhoto(activityContext, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photo ->
                client.isNeedFaceId = false
                // The image shown is the one the server returns, not the local file. Clearing
                // isNeedFaceId above keeps onClose from putting the prompt off.
                GraphicsTools.setImage(photo.text, activityContext.binding.faceIdImage)
                UiTools.showText(activityContext.binding.container, ResourceTools.getString(R.string.photo_face_id_ok))
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.showError(activityContext.binding.container, it)
                UiTools.hideProgress(activityContext)
            }))
    }

    /**
     * Closing without a face photo that is needed puts the prompt off. Unless the opener asked to
     * come back, the app goes on to MainActivity.
     */
    fun onClose() {
        // setFaceIdLater is a shared flag on FaceIdRx, set only while a face photo is still
        // needed.
        if (client.isNeedFaceId) FaceIdRx.setFaceIdLater = true
        // The extra defaults to false, so without it closing goes to MainActivity.
        if (!activityContext.intent.getBooleanExtra(EntranceActivity.RETURN_TO_CALLER, false))
            // These flags clear the task, so MainActivity is left as the only screen in it.
            activityContext.startActivity(Intent(activityContext, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The entrance screen finishes in both cases.
        activityContext.finish()
    }
}
