/*
 * Builds the dashboard from locally stored push messages and a chain of server requests. init
 * creates the four list adapters and hands them to the fragment. update runs on every start, on
 * refresh and after each training answer. It reloads the news from FcmRx, then fetches the client
 * and, with it, the club loads, the client's trainings and, for a trainer contract, the trainings
 * they lead, all zipped into show. Answering an invitation keeps the training in tempTraining
 * while the payment choice is open. change sends the answer, clears tempTraining and calls update.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_adapter.DashboardClubLoadListAdapter
import club.ralrobex.fitness.model_adapter.DashboardNewsListAdapter
import club.ralrobex.fitness.model_adapter.DashboardTrainingListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.ClubLoadRx
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainingsClientRx
import club.ralrobex.fitness.model_rx.TrainingsTrainerRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_fragment.DashboardFragment

import io.reactivex.rxjava3.core.Observable

/**
 * The dashboard: the news kept from push messages, the clubs' load, the client's trainings and
 * wait list and, for a trainer, the trainings they lead. Tapping an invitation (a personal training
 * the client has not answered) asks how to pay for it (DialogActivity); any other training opens
 * its screen.
 */
class DashboardPresenter(private val fragment: DashboardFragment) {
    /**
     * Only stored and read back through the accessors below; nothing in this presenter acts on it.
     */
    private var waitResult = false
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by onAcceptTraining and cleared only after a successful change, so it survives a failed
     * request.
     */
    private var tempTraining: Training? = null
    /**
     * The same list object is given to newsAdapter, so showNews refills it in place and notifies
     * the adapter rather than replacing it.
     */
    private val news = ArrayList<News>()
    /**
     * Positions match DashboardClubLoadListAdapter, since show builds that adapter from this same
     * list.
     */
    private var clubLoads: List<ClubLoad> = emptyList()
    private lateinit var newsAdapter: DashboardNewsListAdapter
    private lateinit var clientAdapter: DashboardTrainingListAdapter
    private lateinit var waitAdapter: DashboardTrainingListAdapter
    private lateinit var trainerAdapter: DashboardTrainingListAdapter

    fun isWaitResult() = waitResult

    fun setWaitResult(wait: Boolean) {
        waitResult = wait
    }

    fun setWaitResult(launcher: ActivityResultLauncher<Intent>) {
        resultLauncher = launcher
    }

    fun getWaitResult() = resultLauncher

    fun getTempTraining() = tempTraining

    /** Runs with every new view of the fragment. */
    fun init() {
        // Must run before onStart, because update calls showNews, which uses the lateinit
        // newsAdapter.
        val context = fragment.activityContext
        fragment.setRefreshListener { update() }
        newsAdapter = DashboardNewsListAdapter(news, fragment)
        clientAdapter = DashboardTrainingListAdapter(fragment, context, false)
        waitAdapter = DashboardTrainingListAdapter(fragment, context, false, true)
        trainerAdapter = DashboardTrainingListAdapter(fragment, context, true)
        fragment.setupNews(newsAdapter)
        fragment.setupClientTrainings(clientAdapter)
        fragment.setupClientWaitlist(waitAdapter)
        fragment.setupTrainerTrainings(trainerAdapter)
    }

    fun onStart() = update()

    fun update() {
        val context = fragment.activityContext
        fragment.showProgress()
        // News comes from local storage and is shown at once, before any network answer.
        showNews()
        Rx.addDisposal(context, ClientRx.getServerClient(context).flatMap { client ->
            val led = if (client.isHasTrainerContract) TrainingsTrainerRx.getServerTrainings(context) else Observable.empty()
            // zip waits for all three. If any of them fails, the whole chain fails, the error goes
            // to hideProgress and nothing is shown.
            Observable.zip(
                ClubLoadRx.getNetworkClubsLoad(context),
                TrainingsClientRx.getServerTrainings(context).toList().toObservable(),
                led.toList().toObservable()
            ) { loads, trainings, trainerTrainings -> show(client, loads, trainings, trainerTrainings) }
        }.subscribe({
            // Runs after show has finished, once for each emitted client.
            fragment.updateTrainingCount()
            fragment.updateSocialCount()
            fragment.updateChatCount()
            fragment.updateContractCount()
        }, { fragment.hideProgress(it) }))
    }

    private fun show(client: Client, loads: List<ClubLoad>, trainings: List<Training>, trainerTrainings: List<Training>) {
        // Progress is hidden before the view check, so it does not stay on when the view is gone.
        fragment.hideProgress()
        // The view may be gone by now (another tab shows).
        if (fragment.view == null) return
        fragment.setLanguage(client)
        fragment.showForTrainer(client.isHasTrainerContract)
        clubLoads = loads
        fragment.setupClubLoad(DashboardClubLoadListAdapter(loads, fragment))
        fragment.showClubLoad(loads.isNotEmpty())
        // inWaitingList null or false goes to the main list; only true goes to the wait list.
        clientAdapter.updateList(trainings.filter { it.inWaitingList != true })
        waitAdapter.updateList(trainings.filter { it.inWaitingList == true })
        trainerAdapter.updateList(trainerTrainings)
        fragment.showClientTrainings(clientAdapter.list.isNotEmpty())
        fragment.showWaitList(waitAdapter.list.isNotEmpty())
        // Null when there is no trainer contract, kept distinct from false, which means an empty
        // list.
        fragment.showTrainerTrainings(if (client.isHasTrainerContract) trainerTrainings.isNotEmpty() else null)
    }

    private fun showNews() {
        // Messages are loaded before directMessages is read, so the copy below is current.
        FcmRx.loadMessages()
        news.clear()
        news.addAll(FcmRx.directMessages)
        newsAdapter.notifyDataSetChanged()
        fragment.showNews(news.isNotEmpty())
    }

    fun clearNews() {
        FcmRx.clearMessages()
        showNews()
    }

    fun deleteNews(position: Int) {
        // The adapter position is used directly as the message index; this works because news
        // copies FcmRx.directMessages in order.
        FcmRx.deleteMessage(position)
        showNews()
    }

    fun onGetNews(position: Int) = fragment.openNews(news[position])

    fun onGetClub(position: Int) = fragment.openClub(clubLoads[position].clubId)

    /**
     * isTrainer takes precedence over isWaitList, and both false picks the client list.
     */
    private fun training(position: Int, isTrainer: Boolean, isWaitList: Boolean): Training =
        (if (isTrainer) trainerAdapter else if (isWaitList) waitAdapter else clientAdapter).list[position]

    fun onGetTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean) {
        val training = training(position, isTrainer, isWaitList)
        // A personal training in the client's own lists with clientAccepted still null counts as
        // an unanswered invitation and goes to payment. Any other training opens its screen.
        if (!isTrainer && !isGroup && training.clientAccepted == null) onAcceptTraining(position, isTrainer, isGroup, isWaitList)
        else fragment.openTraining(isTrainer, isGroup, training)
    }

    /** Pays for the training as the client chooses: openTrainingBuy's answer comes back to onBuyTraining. */
    fun onAcceptTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean) {
        tempTraining = training(position, isTrainer, isWaitList)
        // Non-null here because it was assigned on the line above.
        fragment.openTrainingBuy(tempTraining!!)
    }

    fun onDeclineTraining(position: Int, isTrainer: Boolean, isGroup: Boolean, isWaitList: Boolean) =
        fragment.openDeclineTraining(training(position, isTrainer, isWaitList))

    fun onBuyTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int) {
        // Group trainings are registered for and personal ones accepted; both get the same block
        // choice.
        if (training.isGroupTraining)
            change(TrainingsClientRx.registerForGroupTraining(training, useTrainingBlock, clientTrainingBlockId), R.string.training_group_accepted)
        else change(TrainingsClientRx.acceptPersonalTraining(training, useTrainingBlock, clientTrainingBlockId), R.string.training_personal_paid)
    }

    fun onDeclinedTraining(training: Training) =
        change(TrainingsClientRx.declinePersonalTraining(training), R.string.training_personal_declined)

    /** Sends the answer, says it was taken and shows the dashboard again. */
    private fun change(request: Observable<Training>, text: Int) {
        // On failure tempTraining is kept and the dashboard is not reloaded.
        fragment.showProgress()
        Rx.addDisposal(fragment.activityContext, request.subscribe({
            tempTraining = null
            fragment.hideProgress(ResourceTools.getString(text))
            update()
        }, { fragment.hideProgress(it) }))
    }
}
