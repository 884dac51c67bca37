/*
 * Time picker dialog whose minute spinner moves in 30-minute slots. The spinner stores a slot
 * index, 0 or 1, so the constructor, updateTime and the positive button convert between index and
 * minutes by dividing or multiplying by 30. The picker view is found and its minute spinner
 * relabelled when the dialog attaches to its window, or on the first click if that has not
 * happened yet.
 */
package club.ralrobex.fitness.ui_custom

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.widget.NumberPicker
import android.widget.TimePicker

import club.ralrobex.fitness.tools.ResourceTools

import java.util.ArrayList

class CustomTimePickerDialog(
    context: Context,
    private val mTimeSetListener: TimePickerDialog.OnTimeSetListener?,
    hour: Int, minute: Int, is24HourView: Boolean)
    : TimePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,null, hour, minute / 30, is24HourView) {

    companion object {
        private const val TIME_PICKER_INTERVAL = 30
    }

    private var mTimePicker: TimePicker? = null

    // The minute spinner holds the index of the 30-minute step, not the minute itself.
    override fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        this.mTimePicker!!.currentHour = hourOfDay
        this.mTimePicker!!.currentMinute = minuteOfHour / TIME_PICKER_INTERVAL
    }

    override fun onClick(dialog: DialogInterface, which: Int) {

        // Finds the picker if attaching to the window has not done so yet.
        if (mTimePicker == null) {
            updateTimePicker()
        }

        when (which) {

            DialogInterface.BUTTON_NEGATIVE -> {
                cancel()
            }

            DialogInterface.BUTTON_POSITIVE -> {
                // The base dialog was given a null listener, so the result is only delivered here;
                // for example, slot 1 is reported as minute 30.
                mTimeSetListener?. onTimeSet(mTimePicker,
                    mTimePicker!!.currentHour,
                    mTimePicker!!.currentMinute * TIME_PICKER_INTERVAL)
            }

        }

    }

    private fun updateTimePicker() {

        mTimePicker = findViewById(
            Resources.getSystem().getIdentifier("timePicker", "id", "android"))
        val minutePicker = (mTimePicker
            ?. findViewById<NumberPicker>(Resources.getSystem().getIdentifier("minute", "id", "android")))

        minutePicker?.minValue = 0
        // Two slots, which the loop below labels 00 and 30.
        minutePicker?.maxValue = 1

        val displayedValues: MutableList<String> = ArrayList()
        var i = 0

        while (i < 60) {
            displayedValues.add(String.format(ResourceTools.getLocale(), "%02d", i))
            i += TIME_PICKER_INTERVAL
        }

        minutePicker?.displayedValues = displayedValues.toTypedArray()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateTimePicker()
    }

}
