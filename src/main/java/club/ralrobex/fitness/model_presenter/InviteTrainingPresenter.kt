/*
 * Lets a trainer invite the client named by the Client.ID extra to a personal training. init fills
 * the duration spinner, then reads the trainer, keeps their services and fills the club spinner.
 * Picking a club refills the price spinner through onSelectClub. onPickDate keeps the chosen start
 * in beginDate, and onSend combines it with the selected service and duration in
 * createPersonalTraining. Spinner positions index the lists kept here, so clubs(), clubServices
 * and durations must stay in the order the spinners were filled.
 */
package club.ralrobex.fitness.model_presenter

import android.app.DatePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.model_rx.TrainingsTrainerRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.InviteTrainingActivity
import club.ralrobex.fitness.ui_custom.CustomTimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The clubs and services to choose from are the signed-in trainer's single-training services. The
 * date is picked in two steps (day, then a time on the half hour); the invitation is sent when one
 * is picked and the screen closes.
 */
class InviteTrainingPresenter(activityContext: InviteTrainingActivity) {
    var activityContext: InviteTrainingActivity
    /**
     * 0 when the extra is missing.
     */
    var clientId = 0
    var beginDate: Date? = null
    private var services: List<TrainerService> = listOf()
    /**
     * In the same order as the price spinner's items, so its selected position indexes this list.
     */
    private var clubServices: List<TrainerService> = listOf()
    /**
     * Minutes, in the same order as the duration spinner's items.
     */
    private val durations = listOf(30, 60, 90, 120)

    init {
        this.activityContext = activityContext
    }

    fun init() {
        clientId = activityContext.intent.extras?.getInt(Client.ID) ?: 0
        with(activityContext.binding) {
            toolbar.toolbarTitle.setText(R.string.client_training_invite)
            toolbar.toolbarTitle.visibility = View.VISIBLE
            toolbar.logo.visibility = View.GONE
            toolbar.avatar.visibility = View.GONE
            toolbar.closeButton.visibility = View.VISIBLE
            setItems(durationEdit, durations.map { ResourceTools.getQuantityString(R.plurals.minutes, it, it) })
            // Position 1 makes 60 minutes the default.
            durationEdit.setSelection(1)
            clubEdit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelectClub(position)
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        UiTools.showProgress(activityContext)
        // Without a direct client, the trainer id asked for is 0.
        Rx.addDisposal(activityContext, TrainerRx.getServerTrainer(activityContext, ClientRx.directClient?.trainerId ?: 0)
            .subscribe({ trainer ->
                UiTools.hideProgress(activityContext)
                // A service is kept unless isBlockOfTrainings is true; null counts as a single
                // training.
                services = trainer.trainerServices?.filter { it.isBlockOfTrainings != true } ?: listOf()
                setItems(activityContext.binding.clubEdit, clubs().map { it.clubName })
                // Fills the price spinner for the first club straight away.
                onSelectClub(0)
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }

    /**
     * distinctBy keeps the first service of each club in services order, so club spinner position
     * i is clubs()[i].
     */
    private fun clubs() = services.distinctBy { it.clubId }

    private fun setItems(spinner: Spinner, items: List<String>) {
        spinner.adapter = ArrayAdapter(activityContext, R.layout.custom_spinner_item, items)
    }

    /** The club's services, each with its price. */
    fun onSelectClub(position: Int) {
        // A position past the end gives a null clubId, which matches only services that have no
        // club.
        val clubId = clubs().getOrNull(position)?.clubId
        clubServices = services.filter { it.clubId == clubId }
        setItems(activityContext.binding.priceEdit, clubServices.map {
            // A missing price is shown as 0.
            it.serviceName + ", " + StringTools.getCurrencyString(it.currencyCode, it.price ?: 0)
        })
    }

    fun onPickDate() {
        // Starts from the last picked start, or from now when there is none.
        val calendar = Calendar.getInstance().apply { beginDate?.let { time = it } }
        DatePickerDialog(activityContext, { _, year, month, day ->
            calendar.set(year, month, day)
            CustomTimePickerDialog(activityContext, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed so the start falls exactly on the picked
                // minute.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                beginDate = calendar.time
                activityContext.binding.dateEdit.setText(
                    SimpleDateFormat("d MMMM yyyy, HH:mm", ResourceTools.getLocale()).format(calendar.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Without a date the date is asked for first. */
    fun onSend() {
        // onPickDate only stores the date; the invitation isn't sent until Send is tapped again.
        val begin = beginDate ?: return onPickDate()
        // If there is no service at the selected position (none loaded, or no club), nothing is
        // sent.
        val service = clubServices.getOrNull(activityContext.binding.priceEdit.selectedItemPosition) ?: return
        val minutes = durations[activityContext.binding.durationEdit.selectedItemPosition]
        UiTools.showProgress(activityContext)
        // The end is the start plus the duration: a 90-minute training starting at 14:00 ends at
        // 15:30. Missing club or service ids are sent as 0.
        Rx.addDisposal(activityContext, TrainingsTrainerRx.createPersonalTraining(service.clubId ?: 0, begin,
            Date(begin.time + TimeUnit.MINUTES.toMillis(minutes.toLong())), clientId, service.serviceToTrainerId ?: 0)
            .subscribe({
                UiTools.hideProgress(activityContext)
                activityContext.finish()
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }
}
