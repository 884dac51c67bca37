package club.ralrobex.fitness.model_presenter

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.data_entry.Filter
import club.ralrobex.fitness.model_adapter.FilterClubListAdapter
import club.ralrobex.fitness.model_adapter.FilterTrainerListAdapter
import club.ralrobex.fitness.model_adapter.FilterTrainingListAdapter
import club.ralrobex.fitness.model_rx.ClubZoneRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainingsClientRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ScheduleFilterActivity

import com.appyvet.materialrangebar.RangeBar
import com.google.gson.Gson

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The schedule's filter, from the "filters" extra (JSON), changed on the screen and handed back as
 * the result. The switch chooses clubs and zones (off) or trainers (on); the choice of the other
 * section is dropped on apply. Clubs and zones come from the network's list, training and trainer
 * names from the network's timetable of the coming week.
 */
class ScheduleFilterPresenter(activityContext: ScheduleFilterActivity) {
    var activityContext: ScheduleFilterActivity
    var filter = Filter()
    private var loaded = false
    private val clubs = LinkedHashMap<ClubZone, ArrayList<ClubZone>>()
    private val trainings = ArrayList<String>()
    private val trainers = LinkedHashMap<String, String?>()
    private var clubAdapter: FilterClubListAdapter? = null

    init {
        this.activityContext = activityContext
    }

    /** Runs on every start: the filter and the lists are read on the first only. */
    fun init() {
        if (loaded) return
        loaded = true
        val extras = activityContext.intent.extras
        filter = Gson().fromJson(extras?.getString("filters"), Filter::class.java) ?: Filter()
        filter.isTrainer = extras?.getBoolean("isTrainer") ?: false
        with(activityContext.binding) {
            scheduleType.setOnCheckedChangeListener { _, isChecked -> showSection(isChecked) }
            scheduleType.isChecked = filter.trainers.isNotEmpty()
            showSection(scheduleType.isChecked)
            rangeBar.tickStart = 0f
            rangeBar.tickEnd = 24f
            rangeBar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
                                                   leftPinValue: String, rightPinValue: String) {
                    filter.minHour = leftPinIndex
                    filter.maxHour = rightPinIndex
                }
            })
            rangeBar.setRangePinsByValue(filter.minHour.toFloat(), filter.maxHour.toFloat())
        }
        UiTools.showProgress(activityContext)
        val now = Date()
        Rx.addDisposal(activityContext, ClubZoneRx.getServerClubZones()
            .flatMap { zones ->
                zones.filter { !it.isClub }.forEach { zone ->
                    zone.visible = true
                    clubs.getOrPut(zone.getClubWithoutZone()) { ArrayList() }.add(zone)
                }
                TrainingsClientRx.getTimeSheet(zones.firstOrNull()?.networkId, now, Date(now.time + TimeUnit.DAYS.toMillis(7)))
            }
            .subscribe({ training ->
                if (!trainings.contains(training.className)) trainings.add(training.className)
                if (!trainers.containsKey(training.trainerName)) trainers[training.trainerName] = training.trainerPhoto
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.hideProgress(activityContext)
                with(activityContext.binding) {
                    clubAdapter = FilterClubListAdapter(clubs, activityContext)
                    clubsRecyclerView.adapter = clubAdapter
                    trainingsRecyclerView.adapter = FilterTrainingListAdapter(trainings, activityContext)
                    trainersRecyclerView.adapter = FilterTrainerListAdapter(trainers.keys.sorted(), trainers, activityContext)
                }
            }))
    }

    fun onResume() {
        activityContext.binding.toolbar.toolbarTitle.text = ResourceTools.getString(R.string.schedule_filter_title)
        activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        activityContext.binding.toolbar.toolbarSubtitle.visibility = View.GONE
        activityContext.binding.toolbar.logo.visibility = View.GONE
        activityContext.binding.toolbar.avatar.visibility = View.GONE
        activityContext.binding.toolbar.closeButton.visibility = View.VISIBLE
        activityContext.binding.toolbar.closeButton.setOnClickListener { activityContext.onBackPressed() }
    }

    fun onBackPressed() {
        activityContext.finish()
    }

    /** The clubs section (with its header) or the trainers section. */
    private fun showSection(trainersShown: Boolean) = with(activityContext.binding) {
        (selectClubsButton.parent as View).isVisible = !trainersShown
        clubsRecyclerView.isVisible = !trainersShown
        (selectTrainersButton.parent as View).isVisible = trainersShown
        trainersRecyclerView.isVisible = trainersShown
    }

    fun onClearTimeRange() {
        activityContext.binding.rangeBar.setRangePinsByValue(0f, 24f)
    }

    fun onClearClubs() {
        filter.clubZones.clear()
        clubAdapter?.notifyDataSetChanged()
    }

    fun onSelectClubs() {
        filter.clubZones = clubAdapter?.clubAndZoneList?.toMutableList() ?: return
        clubAdapter?.notifyDataSetChanged()
    }

    fun onClearTrainings() {
        filter.trainings.clear()
        activityContext.binding.trainingsRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun onSelectTrainings() {
        filter.trainings = trainings.toMutableList()
        activityContext.binding.trainingsRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun onClearTrainers() {
        filter.trainers.clear()
        activityContext.binding.trainersRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun onSelectTrainers() {
        filter.trainers = trainers.keys.toMutableList()
        activityContext.binding.trainersRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun onApplyClick() {
        if (activityContext.binding.scheduleType.isChecked) filter.clubZones.clear() else filter.trainers.clear()
        activityContext.setResult(Activity.RESULT_OK, Intent().putExtra("filters", Gson().toJson(filter)))
        activityContext.finish()
    }

    fun onCheckedTraining(name: String, checked: Boolean) {
        filter.trainings.remove(name)
        if (checked) filter.trainings.add(name)
    }

    fun isCheckedTraining(name: String): Boolean = filter.trainings.contains(name)

    fun onCheckedTrainer(name: String, checked: Boolean) {
        filter.trainers.remove(name)
        if (checked) filter.trainers.add(name)
    }

    fun isCheckedTrainer(name: String): Boolean = filter.trainers.contains(name)

    /** A club is checked with all its zones. */
    fun onCheckedClub(club: ClubZone, checked: Boolean) {
        val entries = listOf(club) + (clubs[club] ?: emptyList())
        filter.clubZones.removeAll(entries)
        if (checked) filter.clubZones.addAll(entries)
        clubAdapter?.onNotifyChildAdapter()
    }

    /** The zone's club counts as checked while all its zones are. */
    fun onCheckedZone(zone: ClubZone, checked: Boolean) {
        filter.clubZones.remove(zone)
        if (checked) filter.clubZones.add(zone)
        val club = clubs.keys.first { it.clubId == zone.clubId }
        filter.clubZones.remove(club)
        if (clubs[club]!!.all { filter.clubZones.contains(it) }) filter.clubZones.add(club)
        clubAdapter?.notifyItemChanged(clubs.keys.indexOf(club))
    }

    fun onExpandClub(club: ClubZone, expand: Boolean) {
        club.visible = expand
        clubAdapter?.notifyItemChanged(clubs.keys.indexOf(club))
    }

    fun isCheckedClub(club: ClubZone): Boolean = filter.clubZones.contains(club)

    fun isCheckedZone(zone: ClubZone): Boolean = filter.clubZones.contains(zone)
}
