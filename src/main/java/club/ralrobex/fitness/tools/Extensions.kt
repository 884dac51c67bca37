/*
 * Small helpers for views and dates: reformat a date string, clear a text field when it gains
 * focus, block the copy and paste toolbar, hide the soft keyboard and look up a string by resource
 * id.
 */
package club.ralrobex.fitness.tools

import android.app.Activity
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Locale

fun String.formatDate(newFormat: SimpleDateFormat): String {
    // The input must match "yyyy-MM-dd HH:mm"; any other shape makes parse throw ParseException
    // before formatting.
    val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val oldDate = oldFormat.parse(this)
    return newFormat.format(oldDate!!)
}

fun TextInputEditText.setOnFocusClearText()=
    setOnFocusChangeListener { v, isGetFocus ->
        if (v.isFocused) (v as TextInputEditText).text?.clear() }

fun TextInputEditText.forbidCopyPaste() {
    val mCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false here stops the selection toolbar from opening, and turning off long
            // click also removes the gesture that starts it.
            return false
        }
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode) {
        }
    }
    customSelectionActionModeCallback = mCallback
    isLongClickable = false
}

fun Activity.hideKeyboard(view: View) =
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

/**
 * The JVM name keeps this apart from the String extension, which also compiles to
 * formatDate(String, SimpleDateFormat).
 */
@JvmName("formatDateOf")
fun formatDate(date: String, newFormat: SimpleDateFormat): String = date.formatDate(newFormat)

fun Int.getString(): String = ResourceTools.getString(this)
