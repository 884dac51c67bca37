/*
 * Drives the trainer profile screen. The constructor wires adapters, pull-to-refresh, the
 * collapsing header and the friendship buttons, and init() reads the trainer id and loads.
 * update() fetches the trainer, shows the profile, then fetches the coming week's timetable and
 * keeps only this trainer's trainings. The loaded Trainer is kept in trainer and read later by the
 * header, the chat, the dialogs and the friendship calls. Each friendship call sends its request,
 * stores the returned Friendship back on trainer and redraws only the buttons.
 */
package club.ralrobex.fitness.model_presenter

import android.widget.LinearLayout

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.data_entry.FriendStatus
import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.data_entry.KeyValue
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_adapter.ClientDetailListAdapter
import club.ralrobex.fitness.model_adapter.TrainerServiceClubListAdapter
import club.ralrobex.fitness.model_adapter.TrainerTrainingListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.model_rx.TrainingsClientRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity
import club.ralrobex.fitness.ui_activity.TrainingActivity
import club.ralrobex.fitness.ui_dialog.FriendshipCancelDialog
import club.ralrobex.fitness.ui_dialog.TrainerBlockBuyDialog

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.rxjava3.core.Observable

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * A trainer's profile (extra "trainerId"): details, services by club (a block of trainings can be
 * bought), the trainer's trainings of the coming week, and the friendship with the trainer. The
 * signed-in trainer's own profile offers neither buying nor friendship.
 */
class TrainerPresenter(activityContext: TrainerActivity) {
    var activityContext: TrainerActivity
    /**
     * Stays 0 until init() reads the extra, and also when the extra is missing.
     */
    var trainerId = 0
    var trainer: Trainer? = null
    /**
     * True when the signed-in client's trainerId equals this profile's. It hides the chat and
     * friendship buttons and is passed on to the services adapter and the training screen.
     */
    var isThisTrainer = false
    private val aboutAdapter = ClientDetailListAdapter()
    /**
     * Created anew by each showTrainer(), so it is null until the first trainer arrives, and
     * onExpandList does nothing before then.
     */
    private var servicesAdapter: TrainerServiceClubListAdapter? = null
    private val trainingsAdapter: TrainerTrainingListAdapter

    /**
     * Whether the header was last seen collapsed. Only a change of state calls collapse() or
     * expand(), not every scroll offset.
     */
    private var collapsed = false

    init {
        this.activityContext = activityContext
        trainingsAdapter = TrainerTrainingListAdapter(activityContext)
        with(activityContext.binding) {
            listClientAbout.adapter = aboutAdapter
            listTrainerTrainings.adapter = trainingsAdapter
            refresh.setOnRefreshListener { update() }
            // The name moves into the toolbar when the header is scrolled away.
            toolbarAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                val isCollapsed = appBar.totalScrollRange > 0 && abs(offset) >= appBar.totalScrollRange
                if (isCollapsed != collapsed) {
                    collapsed = isCollapsed
                    // Before the first load trainer is null, so a null name and photo are passed.
                    if (collapsed) activityContext.collapse(trainer?.nickName, trainer?.photo)
                    else activityContext.expand(trainer?.nickName, trainer?.photo)
                }
            })
            // Each friendship button calls the activity's handler with 0, not this presenter
            // directly.
            trainerAddFriendship.setOnClickListener { activityContext.onAddFriendship(0) }
            trainerWithdrawFriendship.setOnClickListener { activityContext.onWithdrawFriendship(0) }
            trainerAcceptFriendship.setOnClickListener { activityContext.onAcceptFriendship(0) }
            trainerDeclineFriendship.setOnClickListener { activityContext.onDeclineFriendship(0) }
            trainerRemoveFriendship.setOnClickListener { activityContext.onRemoveFriendship(0) }
            trainerReAddFriendship.setOnClickListener { activityContext.onReAddFriendship(0) }
            openChat.setOnClickListener { onOpenChat() }
        }
    }

    /** Runs on every start, so the profile is read again on coming back. */
    fun init() {
        trainerId = activityContext.intent.extras?.getInt(Trainer.ID) ?: 0
        // With no signed-in client the left side is null, which never equals an Int, so the flag
        // is false.
        isThisTrainer = ClientRx.directClient?.trainerId == trainerId
        update()
    }

    fun onResume() {
        // While collapsed the toolbar holds the trainer's name, so the generic title is set only
        // when expanded.
        if (!collapsed) activityContext.binding.toolbar.toolbarTitle.setText(R.string.trainer_title)
    }

    fun update() {
        UiTools.showProgress(activityContext)
        // The week is measured from one instant: now up to now plus 7 days.
        val now = Date()
        Rx.addDisposal(activityContext, TrainerRx.getServerTrainer(activityContext, trainerId)
            .flatMap { trainer ->
                showTrainer(trainer)
                // The timetable is requested with null as its first argument and filtered to this
                // trainer; toList turns the result into one list.
                TrainingsClientRx.getTimeSheet(null, now, Date(now.time + TimeUnit.DAYS.toMillis(7)))
                    .filter { it.trainerId == trainerId }.toList().toObservable()
            }
            .subscribe({ trainings ->
                trainingsAdapter.updateList(trainings.sortedBy { it.beginDate })
                activityContext.binding.listTrainerTrainings.isVisible = trainings.isNotEmpty()
                activityContext.binding.noTrainerTrainings.isVisible = trainings.isEmpty()
            }, { error ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }, {
                activityContext.binding.refresh.isRefreshing = false
                UiTools.hideProgress(activityContext)
            }))
    }

    private fun showTrainer(trainer: Trainer) = with(activityContext.binding) {
        this@TrainerPresenter.trainer = trainer
        activityContext.expand(trainer.nickName, trainer.photo)
        // A missing rating counts as 0, which hides both the star and the label.
        val rating = trainer.rating ?: 0f
        imageStar.isVisible = rating > 0f
        ratingLabel.isVisible = rating > 0f
        // Locale.US keeps a dot as the decimal separator, and one decimal is shown: 3.75 becomes
        // "3.8".
        ratingLabel.text = String.format(Locale.US, "%.1f", rating)
        trainerInfo.text = trainer.about
        trainerPhone.text = trainer.phone
        trainerPhone.isVisible = !trainer.phone.isNullOrEmpty()
        aboutAdapter.updateList(listOf(
            KeyValue(ResourceTools.getString(R.string.client_about_first_name), trainer.firstName),
            KeyValue(ResourceTools.getString(R.string.client_about_last_name), trainer.lastName),
            KeyValue(ResourceTools.getString(R.string.client_about_sex), trainer.sex)))
        // A single training shows its own price where a block shows its buy button.
        val services = trainer.trainerServices ?: mutableListOf()
        // Only services whose priceRange is still empty get one. The price is in minor units and
        // integer division drops the remainder: 2550 becomes "25".
        services.filter { it.isBlockOfTrainings != true && it.priceRange.isEmpty() }
            .forEach { it.priceRange = ((it.price ?: 0) / 100).toString() }
        // Services are grouped by club name, one group per name, and the adapter is replaced with
        // every load.
        servicesAdapter = TrainerServiceClubListAdapter(services.groupBy { it.clubName }, activityContext, isThisTrainer)
        listTrainerServices.adapter = servicesAdapter
        listTrainerServices.isVisible = services.isNotEmpty()
        noTrainerServices.isVisible = services.isEmpty()
        openChat.isVisible = !isThisTrainer
        showFriendship()
    }

    /** The friendship buttons for where the friendship stands (none on one's own profile). */
    private fun showFriendship() = with(activityContext.binding) {
        val friendship = trainer?.friendship
        // On one's own profile the status is null, which matches none of the checks below, so
        // every friendship button is hidden.
        val status = if (isThisTrainer) null else Friendship.getStatus(friendship)
        trainerAddFriendship.isVisible = status == FriendStatus.STRANGERS
        // initiator true means the user sent the pending request and may withdraw it; otherwise
        // the incoming-request panel shows instead.
        trainerWithdrawFriendship.isVisible = status == FriendStatus.WAITING && friendship?.initiator == true
        trainerRequestFriendship.isVisible = status == FriendStatus.WAITING && friendship?.initiator != true
        trainerRemoveFriendship.isVisible = status == FriendStatus.FRIENDS
        trainerReAddFriendship.isVisible = status == FriendStatus.DECLINED
    }

    /** A block of trainings is bought after TrainerBlockBuyDialog's confirmation. */
    fun onGetService(trainerService: TrainerService) {
        if (trainerService.isBlockOfTrainings == true)
            // Tapping a service that is not a block of trainings does nothing.
            TrainerBlockBuyDialog(activityContext, trainerService).show(activityContext.supportFragmentManager, "")
    }

    fun onBuyServiceBlock(serviceToTrainerId: Int) {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, TrainingsClientRx.buyTrainingsBlock(serviceToTrainerId)
            .subscribe({
                UiTools.hideProgress(activityContext)
                UiTools.showText(activityContext.binding.container, ResourceTools.getString(R.string.service_buy_block_success))
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }

    fun onGetTraining(position: Int) {
        val training = trainingsAdapter.list[position]
        // The training screen is told whether the viewer is this trainer and whether the training
        // is a group one.
        UiTools.openActivity(activityContext, TrainingActivity::class.java, false, false, hashMapOf(
            Training.IS_TRAINER to isThisTrainer,
            Training.IS_GROUP to training.isGroupTraining,
            Training.ID to training.trainingId))
    }

    /** The user's personal chat with the trainer. */
    fun onOpenChat() {
        // clientId falls back to 0 when no client is signed in.
        UiTools.openActivity(activityContext, ChatActivity::class.java, false, false, hashMapOf(
            "roomType" to ChatRoomType.PERSONAL.number,
            "clientId" to (ClientRx.directClient?.clientId ?: 0),
            "trainerId" to trainerId,
            "name" to trainer?.nickName,
            "photo" to trainer?.photo))
    }

    /** One group of services open at a time: opening one closes the one open before. */
    fun onExpandList(position: Int, isExpanded: Boolean, @Suppress("UNUSED_PARAMETER") details: LinearLayout) {
        val adapter = servicesAdapter ?: return
        adapter.previousExpandedPosition = adapter.currentExpandedPosition
        // Tapping an expanded group sets -1 and closes it; tapping a closed group makes it the
        // only open one. With group 2 open and group 4 tapped, previous becomes 2 and current
        // becomes 4, and both rows are redrawn.
        adapter.currentExpandedPosition = if (isExpanded) -1 else position
        // -1 means nothing was open before, so there is no old row to redraw.
        if (adapter.previousExpandedPosition >= 0) adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }

    /**
     * The client id is 0, and the request goes to this trainer.
     */
    fun onAddFriendship() = changeFriendship(FriendshipRx.createFriendshipRequest(0, trainerId), R.string.friendship_request_sent)

    /**
     * Re-adding after a decline sends the same fresh request as adding.
     */
    fun onReAddFriendship() = onAddFriendship()

    /**
     * Withdrawing a pending request removes the friendship, like removing a friend, but shows its
     * own message.
     */
    fun onWithdrawFriendship() = changeFriendship(FriendshipRx.removeFriendship(friendshipId()), R.string.friendship_request_cancelled)

    fun onAcceptFriendship() = changeFriendship(FriendshipRx.acceptFriendship(friendshipId()), R.string.friendship_request_accepted)

    /** Removing and declining are confirmed first (FriendshipCancelDialog). */
    fun onRemoveFriendship() {
        FriendshipCancelDialog(activityContext, null, trainer, true).show(activityContext.supportFragmentManager, "")
    }

    fun onDeclineFriendship() {
        FriendshipCancelDialog(activityContext, null, trainer, false).show(activityContext.supportFragmentManager, "")
    }

    fun onRemovedFriendship() = changeFriendship(FriendshipRx.removeFriendship(friendshipId()), R.string.friendship_removed)

    fun onDeclinedFriendship() = changeFriendship(FriendshipRx.declineFriendship(friendshipId()), R.string.friendship_request_declined)

    /**
     * Returns 0 when no trainer or no friendship has been loaded.
     */
    private fun friendshipId() = trainer?.friendship?.friendshipId ?: 0

    private fun changeFriendship(request: Observable<Friendship>, text: Int) {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, request.subscribe({ friendship ->
            UiTools.hideProgress(activityContext)
            // The returned Friendship replaces the stored one, so the buttons are redrawn from the
            // new status without reloading the profile.
            trainer?.friendship = friendship
            showFriendship()
            UiTools.showText(activityContext.binding.container, ResourceTools.getString(text))
        }, { error ->
            UiTools.showError(activityContext.binding.container, error)
            UiTools.hideProgress(activityContext)
        }))
    }
}
