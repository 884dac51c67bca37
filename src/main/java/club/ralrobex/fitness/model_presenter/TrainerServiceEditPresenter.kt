/*
 * Runs the form for one trainer service in one of two modes chosen by onStart(). Edit mode starts
 * from the service passed as JSON; new mode starts from the services the server says the trainer
 * may offer. In edit mode both selectors hold a single entry and are locked. In new mode choosing
 * a service fills the club selector from available, and onSave() reads clubChoices by the selected
 * club's position. onSave() sends an update or a create and closes the screen only on success.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.TrainerServiceEditActivity

import com.google.gson.Gson

import java.math.BigDecimal

/**
 * The signed-in trainer's service: with the extra "service" (the service as JSON) its price and
 * published state change; without it a new one is made from the services the trainer may offer
 * (service, then club; a block of trainings also has its number of trainings). Prices are typed
 * in whole currency units and sent in minor units. The screen closes once saved.
 */
class TrainerServiceEditPresenter(activityContext: TrainerServiceEditActivity) {
    var activityContext: TrainerServiceEditActivity
    var service: TrainerService? = null
    /**
     * One entry per service and club the trainer may offer, so the same service appears once for
     * each club.
     */
    private var available: List<TrainerService> = listOf()
    /**
     * The entries of available for the chosen service, in the club selector's order, so a club
     * position indexes this list directly.
     */
    private var clubChoices: List<TrainerService> = listOf()

    init {
        this.activityContext = activityContext
    }

    fun onStart() {
        // Once a service is shown or the choices are loaded, later starts keep the form as it is
        // instead of reading the extra or fetching again.
        if (service != null || available.isNotEmpty()) return
        val json = activityContext.intent.extras?.getString(TrainerService.SERVICE)
        if (json != null) showService(Gson().fromJson(json, TrainerService::class.java))
        else loadAvailable()
    }

    private fun showService(service: TrainerService) = with(activityContext.binding) {
        this@TrainerServiceEditPresenter.service = service
        setItems(selectService, listOf(service.serviceName))
        setItems(selectClub, listOf(service.clubName))
        selectService.isEnabled = false
        selectClub.isEnabled = false
        // Converts minor units to a plain amount: 2550 shows as 25.5 and 2500 as 25. toPlainString
        // keeps 100000 as 1000 rather than 1E+3.
        editPrice.setText(BigDecimal(service.price ?: 0).movePointLeft(2).stripTrailingZeros().toPlainString())
        labelCurrency.text = service.currencySign
        countLayout.isVisible = service.isBlockOfTrainings == true
        // The count is shown but cannot be edited, and a missing count shows as 1.
        editCount.setText((service.trainingsCount ?: 1).toString())
        editCount.isEnabled = false
        publishService.isChecked = service.published == true
    }

    private fun loadAvailable() = with(activityContext.binding) {
        // A new service has no published switch or hint.
        publishService.isVisible = false
        publishHint.isVisible = false
        // The listener is set before any items, so each service chosen later refills the clubs.
        selectService.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelectService(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, TrainerRx.getAvailableServices(activityContext)
            .subscribe({ services ->
                UiTools.hideProgress(activityContext)
                available = services
                // serviceTypes keeps the first entry of each serviceId in order, so a spinner
                // position matches its index there.
                setItems(selectService, serviceTypes().map { it.serviceName })
                // The first service's clubs are filled at once, without waiting for the spinner to
                // report a selection.
                onSelectService(0)
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }

    private fun serviceTypes() = available.distinctBy { it.serviceId }

    /** The clubs where the chosen service may be offered. */
    fun onSelectService(position: Int) = with(activityContext.binding) {
        // With no services type is null, and since available is then empty, so is the club list.
        val type = serviceTypes().getOrNull(position)
        clubChoices = available.filter { it.serviceId == type?.serviceId }
        setItems(selectClub, clubChoices.map { it.clubName })
        labelCurrency.text = type?.currencySign
        countLayout.isVisible = type?.isBlockOfTrainings == true
    }

    private fun setItems(spinner: Spinner, items: List<String>) {
        spinner.adapter = ArrayAdapter(activityContext, R.layout.custom_spinner_item, items)
    }

    fun onResume() {
        val binding = activityContext.binding
        binding.toolbar.toolbarTitle.text =
            ResourceTools.getString(if (service == null) R.string.trainer_service_new else R.string.trainer_service_edit)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarSubtitle.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.closeButton.setOnClickListener { activityContext.onBackPressed() }
    }

    fun onBackPressed() {
        activityContext.finish()
    }

    fun onSave() {
        val binding = activityContext.binding
        // Converts the typed amount to minor units: "25.50" becomes 2550, and text that is not a
        // number sends 0.
        val price = (binding.editPrice.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointRight(2).toInt()
        val edited = service
        val request = if (edited != null)
            // An edit sends only the price and the published state, under the service's
            // serviceToTrainerId (0 when missing).
            TrainerRx.updateTrainerService(activityContext, edited.serviceToTrainerId ?: 0, price, binding.publishService.isChecked)
        else {
            // With no club to choose, nothing is sent and the screen stays open.
            val choice = clubChoices.getOrNull(binding.selectClub.selectedItemPosition) ?: return
            // Services that are not blocks are sent with a count of 1; a block whose count is not
            // a number sends 0.
            val count = if (choice.isBlockOfTrainings == true) binding.editCount.text.toString().toIntOrNull() ?: 0 else 1
            TrainerRx.createTrainerService(activityContext, choice.clubId ?: 0, choice.serviceId ?: 0, price, count)
        }
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, request.subscribe({
            UiTools.hideProgress(activityContext)
            // The screen closes only on success; on error the form keeps what was typed.
            activityContext.finish()
        }, { error ->
            UiTools.showError(activityContext.binding.container, error)
            UiTools.hideProgress(activityContext)
        }))
    }
}
