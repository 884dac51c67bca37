// Stand-in for the MaterialRangeBar library (com.appyvet.materialrangebar), which no registry here
// serves: a plain View holding a range of whole tick values, with the members the app calls. It
// draws nothing and takes no touches; setRangePinsByValue moves the pins and tells the listener.
package com.appyvet.materialrangebar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RangeBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnRangeBarChangeListener {
        fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
                                  leftPinValue: String, rightPinValue: String)
    }

    var tickStart = 0f
    var tickEnd = 5f
    private var listener: OnRangeBarChangeListener? = null

    fun setOnRangeBarChangeListener(listener: OnRangeBarChangeListener?) {
        this.listener = listener
    }

    /** The pins go to the ticks of these values (one tick a unit from tickStart). */
    fun setRangePinsByValue(leftPinValue: Float, rightPinValue: Float) {
        val left = leftPinValue.coerceIn(tickStart, tickEnd).toInt()
        val right = rightPinValue.coerceIn(left.toFloat(), tickEnd).toInt()
        listener?.onRangeChangeListener(this, left - tickStart.toInt(), right - tickStart.toInt(), "$left", "$right")
    }
}
