/*
 * Shows a Material date-range picker for choosing a freeze period; it opens on a stored begin and
 * end date and lets only days from tomorrow on be picked. It is a plain class, not a
 * DialogFragment: each call to show builds a new picker and hands it to the FragmentManager. The
 * presenter, made with this, the listener and the options, supplies the day limits for the title
 * and the listener that receives the chosen range. Each confirmed range replaces beginDate and
 * endDate, so a later show preselects it.
 */
package club.ralrobex.fitness.ui_dialog

import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.FreezeOptions
import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.model_presenter.ContractFreezeCalendarPresenter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar
import java.util.Date

class ContractFreezeCalendarDialog(listener: ContractFreezeInterface, options: FreezeOptions, beginDate: Date, endDate: Date) {

    /**
     * Turned on at the start of show and never turned off in this class, even when building the
     * picker fails.
     */
    var showsDialog: Boolean = false
        private set

    /**
     * These hold the initial selection and are replaced by each confirmed range; their
     * milliseconds go to the picker unchanged.
     */
    private var beginDate: Date = beginDate
    private var endDate: Date = endDate
    var presenter: ContractFreezeCalendarPresenter = ContractFreezeCalendarPresenter(this, listener, options)

    fun show(manager: FragmentManager, tag: String?) {
        try {

            showsDialog = true

            // Only dates from tomorrow on can be selected
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            tomorrow.set(Calendar.HOUR_OF_DAY, 0)
            tomorrow.set(Calendar.MINUTE, 0)
            tomorrow.set(Calendar.SECOND, 0)
            tomorrow.set(Calendar.MILLISECOND, 0)
            // The picker's days are UTC midnights: the zone's offset turns tomorrow's local
            // midnight into tomorrow's. DateValidatorPointForward accepts dates from this point on.
            val minDate: Long = tomorrow.time.time + tomorrow.get(Calendar.ZONE_OFFSET) + tomorrow.get(Calendar.DST_OFFSET)
            val minDateValidator: CalendarConstraints.DateValidator = DateValidatorPointForward.from(minDate)

            val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(minDateValidator)

            val builder = MaterialDatePicker.Builder.dateRangePicker()

            // A non-empty tag replaces the built title. Otherwise the question is followed by
            // options.minCount and options.maxCount as a range of days.
            val titleText = if (tag.isNullOrEmpty())
                ResourceTools.getString(R.string.contract_freeze_question) + " " +
                        "с " + presenter.options.minCount + " по " + presenter.options.maxCount + " дней" else tag

            // The selection is given as begin and end milliseconds; the constraints only limit
            // which days can be picked.
            val datePicker = builder.setTitleText(titleText)
                    .setSelection(Pair(beginDate.time, endDate.time))
                    .setCalendarConstraints(constraintsBuilderRange.build())
                    .build()

            datePicker.addOnPositiveButtonClickListener {
                // A null selection keeps the stored dates, and the listener is called in both
                // cases.
                val dates = datePicker.selection
                if (dates != null) {
                    val rangeDate = Pair(Date(dates.first), Date(dates.second))
                    beginDate = rangeDate.first
                    endDate = rangeDate.second
                }
                presenter.listener.onSetFreeze(beginDate, endDate)
            }
            // The picker is shown under the same tag that was checked for the title.
            datePicker.show(manager, tag)

        } catch (error: Exception) {
            // Any exception while building or showing the picker goes to UiTools.showError and is
            // not thrown to the caller.
            UiTools.showError(error)
        }
    }
}
