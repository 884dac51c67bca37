/*
 * Lets the user choose a month and year with two NumberPickers in an inflated layout. OK reports
 * the choice through a DatePickerDialog.OnDateSetListener, and Cancel cancels the dialog. The
 * listener is not a constructor argument; it must be set with setListener before the dialog is
 * shown. onCreate dismisses the dialog when no listener is set.
 */
package club.ralrobex.fitness.ui_dialog

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.DialogMonthYearPickerBinding
import club.ralrobex.fitness.tools.ResourceTools
import java.util.Calendar

/**
 * pickedMonth is zero-based (0 to 11); -1 means the current month. Since the only parameter has a
 * default, Kotlin also generates the no-argument constructor the FragmentManager needs.
 */
class PaymentHistoryDatePickerDialog(private val pickedMonth: Int = -1): DialogFragment() {

    private lateinit var binding: DialogMonthYearPickerBinding

    /**
     * This stays null until setListener is called. An instance rebuilt through the empty
     * constructor therefore has none.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null
    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }

    /**
     * maxYear is set to the current year each time onCreateDialog runs. minYear is the fixed lower
     * bound of the year picker.
     */
    private var maxYear = 0
    private var minYear = 2021

    /**
     * Made again by the FragmentManager (the device turned, or the process restored) through the
     * empty constructor, the dialog has lost its listener: it closes, and the month can be picked
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no listener, the OK button would report the choice to no one.
        if (listener == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogMonthYearPickerBinding.inflate(requireActivity().layoutInflater)
        val cal: Calendar = Calendar.getInstance()
        binding.pickerMonth.apply {
            minValue = 0
            maxValue = 11
            // Calendar.MONTH is zero-based too. For example, with no picked month in March it
            // yields 2, and a pickedMonth of 2 selects the same third entry.
            value = if (pickedMonth == -1) cal.get(Calendar.MONTH) else pickedMonth
            // NumberPicker requires at least maxValue - minValue + 1 = 12 displayed values here,
            // or it throws IllegalArgumentException.
            displayedValues = ResourceTools.getStringArray(R.array.months)
        }
        binding.pickerYear.apply {
            // The range runs from 2021 to the current year, so a current year Y gives Y - 2021 + 1
            // choices. The picker always starts at Y, whatever month was passed in.
            maxYear = cal.get(Calendar.YEAR)
            minValue = minYear
            maxValue = maxYear
            value = maxYear
        }

        // OK passes a null view, the year, the zero-based month and a fixed day of 1.
        return AlertDialog.Builder(requireContext())
            .setTitle(ResourceTools.getString(R.string.payment_history_select_date))
            .setView(binding.root)
            .setPositiveButton(ResourceTools.getString(R.string.payment_history_select_date_ok)) { _, _ ->
                listener?.onDateSet(null, binding.pickerYear.value, binding.pickerMonth.value, 1)
            }
            .setNegativeButton(ResourceTools.getString(R.string.payment_history_select_date_cancel)) { _, _ ->
                dialog?.cancel()
            }
            .create()
    }
}
