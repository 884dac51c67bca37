/*
 * Drives the training screen. init reads the training id and the trainer flag from the intent and
 * calls update, which loads the training, shows it, then loads its trainer for the rating. show
 * fills the views and calls showButtons, which picks the actions from the user's role and the
 * training's state. Each action sends one request through change, and the answered training is
 * shown again the same way. training stays null until the first answer, so the actions that need
 * it do nothing before then.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatEntityType
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_adapter.ClientListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.model_rx.TrainingsClientRx
import club.ralrobex.fitness.model_rx.TrainingsTrainerRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ChatActivity
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity
import club.ralrobex.fitness.ui_activity.TrainingActivity

import io.reactivex.rxjava3.core.Observable

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A training as the signed-in user sees it. A client joins a group training (its wait list when
 * it is full), leaves the wait list, cancels the registration, and accepts, declines or cancels a
 * personal training; the trainer accepts or declines a group training set for them, and cancels a
 * personal one. Joining or accepting pays from the training block the training offers while it
 * has trainings left, otherwise by card.
 */
class TrainingPresenter(activityContext: TrainingActivity) {
    var activityContext: TrainingActivity
    var training: Training? = null
    var trainingId = 0
    /**
     * Decides which buttons showButtons reveals and whether onJoin and onDeclinedTraining use the
     * trainer's or the client's requests.
     */
    var isTrainer = false
    private val adapter: ClientListAdapter

    init {
        this.activityContext = activityContext
        adapter = ClientListAdapter(activityContext)
        with(activityContext.binding) {
            membersList.adapter = adapter
            // Pull to refresh reloads everything; update's completion and error handlers turn the
            // refresh spinner off.
            refresh.setOnRefreshListener { update() }
            toolbar.toolbarTitle.visibility = View.VISIBLE
            toolbar.logo.visibility = View.GONE
            toolbar.avatar.visibility = View.GONE
            toolbar.closeButton.visibility = View.VISIBLE
        }
    }

    /** Runs on every start, so the training is read again on coming back. */
    fun init() {
        val extras = activityContext.intent.extras
        trainingId = extras?.getInt(Training.ID) ?: 0
        isTrainer = extras?.getBoolean(Training.IS_TRAINER) ?: false
        update()
    }

    fun update() {
        UiTools.showProgress(activityContext)
        // The trainer id comes from the training, so the trainer is read only after it. show runs
        // first, so the training stays on screen even if the trainer request fails.
        Rx.addDisposal(activityContext, TrainingsClientRx.getServerTraining(activityContext, trainingId)
            .doOnNext { show(it) }
            .flatMap { TrainerRx.getServerTrainer(activityContext, it.trainerId) }
            .subscribe({ trainer ->
                showRating(trainer)
            }, { error ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }, {
                activityContext.binding.refresh.isRefreshing = false
                UiTools.hideProgress(activityContext)
            }))
    }

    private fun show(training: Training) = with(activityContext.binding) {
        // Kept so the actions, openTrainer and openChat work on the copy last shown.
        this@TrainingPresenter.training = training
        toolbar.toolbarTitle.text = training.className
        headTitle.text = training.className
        // In an English locale a training at 18:30 on 5 March reads "5 March, 18:30".
        val date = SimpleDateFormat("d MMMM, HH:mm", ResourceTools.getLocale())
        time.text = ResourceTools.getString(R.string.training_title_format, date.format(training.beginDate), training.durationString)
        location.text = training.location
        trainerName.text = training.trainerName
        GraphicsTools.setAvatarCircle(training.trainerPhoto, avatarTrainerImage)
        // Null participants are dropped; with none left, both the header and the list are hidden.
        val members = training.getParticipants().filterNotNull()
        adapter.updateList(members)
        membersHeader.isVisible = members.isNotEmpty()
        membersList.isVisible = members.isNotEmpty()
        showButtons(training)
    }

    private fun showRating(trainer: Trainer) = with(activityContext.binding) {
        // A missing or zero rating hides the star and the label. 4.66 shows as "4.7", always with
        // a point, since the format uses Locale.US.
        val rating = trainer.rating ?: 0f
        imageStar.isVisible = rating > 0f
        ratingLabel.isVisible = rating > 0f
        ratingLabel.text = String.format(Locale.US, "%.1f", rating)
    }

    /** The actions the training offers the user now. */
    private fun showButtons(training: Training) = with(activityContext.binding) {
        val group = training.isGroupTraining
        val me = ClientRx.directClient?.clientId
        val registered = training.getParticipants().any { it != null && it.clientId == me }
        val waiting = training.inWaitingList == true
        // A client neither registered nor waiting on a group training sees Join when left is 3 and
        // Wait when left is 0; a trainer sees neither.
        val canJoin = !isTrainer && group && !registered && !waiting
        joinTrainingButton.isVisible = canJoin && training.left > 0
        waitTrainingButton.isVisible = canJoin && training.left == 0
        cancelWaitButton.isVisible = !isTrainer && group && waiting
        waitingListText.isVisible = cancelWaitButton.isVisible
        // In a group training only a registered client may cancel. In a personal one the button
        // shows once the client has accepted, and for the trainer also while the client has not
        // answered.
        cancelTrainingButton.isVisible = if (group) !isTrainer && registered
            else training.clientAccepted == true || (isTrainer && training.clientAccepted == null)
        // The answer buttons: for the trainer, a group training they have not answered (as
        // TrainerTrainingFilter counts them); for a client, a personal training the client has not
        // answered.
        requestTrainingLayout.isVisible = if (isTrainer) group && training.trainerAccepted == null
            else !group && training.clientAccepted == null
        // A group training's chat is its participants' and its trainer's.
        openChat.isVisible = group && (isTrainer || registered)
    }

    /**
     * True only for a block with trainings left; no block or 0 left means paying by card.
     */
    private fun useBlock(training: Training) = (training.clientTrainingBlock?.trainingsLeft ?: 0) > 0

    /** Join or accept: the trainer accepts a group training, a client pays for the training. */
    fun onJoin() {
        val training = training ?: return
        // A trainer's join is the group acceptance, sent at once with no text. A client's join
        // goes to the activity with the block choice, passing block id 0 when paying by card.
        if (isTrainer) change(TrainingsTrainerRx.acceptGroupTraining(training), null)
        else activityContext.onBuyTraining(training, useBlock(training),
            if (useBlock(training)) training.clientTrainingBlock!!.clientTrainingBlockId else 0)
    }

    /**
     * Takes the payment choice. Group trainings are registered and personal ones accepted, each
     * with its own success text.
     */
    fun onBuyTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int) {
        if (training.isGroupTraining)
            change(TrainingsClientRx.registerForGroupTraining(training, useTrainingBlock, clientTrainingBlockId), R.string.training_group_accepted)
        else change(TrainingsClientRx.acceptPersonalTraining(training, useTrainingBlock, clientTrainingBlockId), R.string.training_personal_paid)
    }

    fun onWait() {
        val training = training ?: return
        // The wait list gets only the block flag, not a block id.
        change(TrainingsClientRx.addToWaitingList(training, useBlock(training)), R.string.training_waitlist_added)
    }

    fun onLeaveWaitList(training: Training) =
        change(TrainingsClientRx.removeFromWaitingList(training), R.string.training_waitlist_canceled)

    fun onCanceledTraining(training: Training) {
        if (training.isGroupTraining) change(TrainingsClientRx.unregisterFromGroupTraining(training), R.string.training_group_cancelled)
        else change(TrainingsClientRx.cancelPersonalTraining(training), null)
    }

    fun onDeclinedTraining(training: Training) {
        // Only a trainer's group training uses the trainer's decline. Every other case, a
        // trainer's personal training included, sends the client's personal decline.
        if (isTrainer && training.isGroupTraining) change(TrainingsTrainerRx.declineGroupTraining(training), R.string.training_group_declined)
        else change(TrainingsClientRx.declinePersonalTraining(training), R.string.training_personal_declined)
    }

    fun onGetClient(position: Int) {
        UiTools.openActivity(activityContext, ClientActivity::class.java, false, false,
            hashMapOf(Client.ID to adapter.list[position].clientId))
    }

    fun openTrainer() {
        val trainerId = training?.trainerId ?: 0
        if (trainerId > 0)
            UiTools.openActivity(activityContext, TrainerActivity::class.java, false, false, hashMapOf(Trainer.ID to trainerId))
    }

    /** The training's group chat. */
    fun openChat() {
        val training = training ?: return
        UiTools.openActivity(activityContext, ChatActivity::class.java, false, false, hashMapOf(
            "roomType" to ChatRoomType.GROUP.number,
            "entityType" to ChatEntityType.TRAINING.number,
            "entityId" to training.trainingId,
            "clubId" to training.clubId,
            "name" to training.className))
    }

    /** Sends the change and shows the training as it comes back, with the text of the change. */
    private fun change(request: Observable<Training>, text: Int?) {
        // Progress stays until the answer or the error. The server's copy is then shown, so the
        // buttons follow the new state, and the text is shown when one is given.
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, request.subscribe({ training ->
            UiTools.hideProgress(activityContext)
            show(training)
            text?.let { UiTools.showText(activityContext.binding.container, ResourceTools.getString(it)) }
        }, { error ->
            UiTools.showError(activityContext.binding.container, error)
            UiTools.hideProgress(activityContext)
        }))
    }
}
