package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.model_adapter.ContractDetailListAdapter
import club.ralrobex.fitness.model_rx.AvatarRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.RightsTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.AboutActivity
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.ContractActivity
import club.ralrobex.fitness.ui_activity.ContractListActivity
import club.ralrobex.fitness.ui_activity.EntranceActivity
import club.ralrobex.fitness.ui_activity.LockerTypeActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.PasswordChangeActivity
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_activity.PhotoActivity
import club.ralrobex.fitness.ui_activity.PrivacyConsentActivity
import club.ralrobex.fitness.ui_activity.ProfileActivity
import club.ralrobex.fitness.ui_activity.PurchasedBlockListActivity
import club.ralrobex.fitness.ui_activity.StartActivity
import club.ralrobex.fitness.ui_activity.TrainerEditActivity
import club.ralrobex.fitness.ui_activity.TrainerServiceListActivity
import club.ralrobex.fitness.ui_activity.VendingActivity
import club.ralrobex.fitness.ui_custom.ProfileActionView
import club.ralrobex.fitness.ui_dialog.LanguageChangeDialog
import club.ralrobex.fitness.ui_dialog.PhotoChangeDialog

import com.google.gson.Gson

class ProfilePresenter(private val activityContext: ProfileActivity) {

    /** The client as the opener read it (extra clientId, as JSON), until the server's copy comes. */
    var client: Client = Gson().fromJson(activityContext.intent.getStringExtra(CLIENT_ID), Client::class.java)
        ?: ClientRx.directClient ?: Client.get()

    /** The main screen's tab the profile was opened from: the main screen opens on it again. */
    private val page = activityContext.intent.getIntExtra(PAGE, MainPresenter.TAB_DASHBOARD)

    private val adapter = ContractDetailListAdapter(activityContext).apply { noExpand = true }

    /** Where the camera puts the photo (the cache's "images" folder, shared through the app's FileProvider). */
    private val cameraFile by lazy { GraphicsTools.imageFile(activityContext, "avatar_camera.jpg") }

    fun init() {
        val binding = activityContext.binding
        with(binding.toolbar) {
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener { onClose() }
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            toolbarTitle.setText(R.string.profile_title)
            toolbarTitle.visibility = View.VISIBLE
        }
        entry(binding.entranceView, R.drawable.finger, R.string.entrance_to_club) {
            EntranceActivity.open(activityContext, false, true, client)
        }
        entry(binding.lockers, R.drawable.locker_small, R.string.profile_lockers) { onLockers() }
        entry(binding.getWaterView, R.drawable.water, R.string.profile_buy_by_qr_code) { open(VendingActivity::class.java) }
        entry(binding.paymentInfo, R.drawable.card, R.string.payment_info) { open(PaymentInfoActivity::class.java) }
        entry(binding.purchasedBlocksView, R.drawable.bottom_contract, R.string.profile_purchased_blocks) {
            open(PurchasedBlockListActivity::class.java)
        }
        entry(binding.trainerServicesView, R.drawable.work, R.string.profile_services_title) {
            open(TrainerServiceListActivity::class.java, Trainer.ID to client.trainerId)
        }
        entry(binding.changeTrainerInfo, R.drawable.trainer, R.string.profile_trainer_edit) {
            open(TrainerEditActivity::class.java, Trainer.ID to client.trainerId)
        }
        // The administration chat of the club of the client's first contract.
        entry(binding.openChat, R.drawable.support, R.string.social_chat_open_support) {
            open(ChatActivity::class.java, "roomType" to ChatRoomType.ADMIN.number,
                "clubId" to client.contracts.firstOrNull()?.clubId)
        }
        entry(binding.changeLanguageView, R.drawable.world, R.string.profile_language_change) { onChangeLanguage() }
        entry(binding.changePasswordView, R.drawable.lock, R.string.profile_password_change) {
            open(PasswordChangeActivity::class.java)
        }
        entry(binding.privacyView, R.drawable.secure, R.string.profile_privacy_and_consents) {
            open(PrivacyConsentActivity::class.java)
        }
        entry(binding.aboutView, R.drawable.info, R.string.profile_about_title) { open(AboutActivity::class.java) }
        entry(binding.logoutView, R.drawable.exit, R.string.profile_logout) { onLogout() }
        binding.manageContracts.setOnClickListener {
            open(ContractListActivity::class.java, CLIENT_ID to Gson().toJson(client))
        }
        binding.avatarFull.setOnClickListener {
            PhotoChangeDialog(activityContext).show(activityContext.supportFragmentManager, "photo")
        }
        binding.contractsList.adapter = adapter
        binding.refresh.setOnRefreshListener { refresh() }
        show()
        refresh()
    }

    /** A row of the profile: its icon and title, and what a tap on it opens. */
    private fun entry(view: ProfileActionView, icon: Int, title: Int, action: () -> Unit) {
        val row = view.binding!!
        row.icon.setImageResource(icon)
        row.title.setText(title)
        row.table.setOnClickListener { action() }
        row.button.setOnClickListener { action() }
    }

    private fun open(screen: Class<*>, vararg extra: Pair<String, Any?>) =
        UiTools.openActivity(activityContext, screen, false, false, mapOf(*extra))

    private fun show() {
        val binding = activityContext.binding
        binding.name.text = client.getFullName()
        binding.phoneText.text = client.phone
        binding.emailText.text = client.email
        if (!client.photo.isNullOrEmpty()) GraphicsTools.setImage(client.photo, binding.avatarFull)
        adapter.updateList(client.contracts)
        binding.getWaterView.visibility = visibleIf(client.isHasVendingService)
        binding.trainerServicesView.visibility = visibleIf(client.trainerId > 0)
        binding.changeTrainerInfo.visibility = visibleIf(client.trainerId > 0)
    }

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE

    /** The client as the server has it now (also kept as ClientRx.directClient, which the account screens read). */
    fun refresh() {
        activityContext.binding.refresh.isRefreshing = true
        Rx.addDisposal(activityContext, ClientRx.getServerClient(activityContext).subscribe({
            client = it
            show()
            activityContext.binding.refresh.isRefreshing = false
        }, {
            UiTools.showError(activityContext.binding.container, it)
            activityContext.binding.refresh.isRefreshing = false
        }))
    }

    /** The locker screens read the lockers loaded beforehand. */
    private fun onLockers() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, LockerRx.getServerLockers().subscribe({
            UiTools.hideProgress(activityContext)
            open(LockerTypeActivity::class.java)
        }, {
            UiTools.showError(activityContext.binding.container, it)
            UiTools.hideProgress(activityContext)
        }))
    }

    /** The language dialog lists the server's languages, read first. */
    private fun onChangeLanguage() {
        Rx.addDisposal(activityContext, LanguageRx.serverLanguages.subscribe({}, {
            UiTools.showError(activityContext.binding.container, it)
        }, {
            LanguageChangeDialog(activityContext).show(activityContext.supportFragmentManager, "language")
        }))
    }

    /** The new language is the app's and the client's at the server; the main screen opens again in it. */
    fun onChangedLanguage(languageCode: String) {
        LanguageRx.setLanguageCode(languageCode)
        UiTools.setLanguage(activityContext, languageCode)
        UiTools.openActivity(activityContext, MainActivity::class.java, true, true, mapOf(PAGE to page))
    }

    /** Signed out, the app starts from the start screen without signing in again by itself. */
    private fun onLogout() {
        TokenRx.logout()
        BaseActivity.pref.edit().putBoolean("autoLogin", false).apply()
        UiTools.openActivity(activityContext, StartActivity::class.java, true, true)
    }

    fun onGetContract(position: Int) = openContract(adapter.list[position])

    /** The contract's own screen, where it is activated or its debt paid too. */
    fun openContract(contract: ContractMain) = open(ContractActivity::class.java, "contractId" to contract.contractId)

    /** Opened as a new task (from the main screen's avatar), closing goes back to the main screen. */
    fun onClose() {
        if (activityContext.isTaskRoot) UiTools.openActivity(activityContext, MainActivity::class.java, true, false, mapOf(PAGE to page))
        else activityContext.finish()
    }

    /** Asks for the camera first; the screen comes back here once it is allowed. */
    fun onTakePhoto() {
        if (RightsTools.noCameraPermissions(activityContext)) return
        GraphicsTools.takePhoto(activityContext, activityContext.photoResult, cameraFile)
    }

    fun onSelectPhoto() = GraphicsTools.selectPhoto(activityContext.photoResult)

    fun onOpenPhoto() = open(PhotoActivity::class.java, "photo" to client.photo, "title" to client.getFullName())

    /** A photo from the camera is sent as it is; one from the gallery is copied first. */
    fun onPhotoResult(result: Intent) {
        val file = GraphicsTools.photoFile(activityContext, result, cameraFile, "avatar.jpg") ?: return
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, AvatarRx.setAvatar(activityContext, file).subscribe({ photo ->
            client.photo = photo.text
            GraphicsTools.setImage(photo.text, activityContext.binding.avatarFull)
            UiTools.hideProgress(activityContext)
        }, {
            UiTools.showError(activityContext.binding.container, it)
            UiTools.hideProgress(activityContext)
        }))
    }

    companion object {
        const val CLIENT_ID = "clientId"
        const val PAGE = "page"
    }
}
