/*
 * Picks colors for training screens: a palette indexed by training status, a text color that greys
 * out trainings a trainer has not accepted, and black or white text chosen from the perceived
 * lightness of a background.
 */
package club.ralrobex.fitness.tools

import android.graphics.Color

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training

import kotlin.math.pow

object ColorTools {

    /* Возвращает цвета для статусов тренировок */
    fun getColorStatusList(): List<Int?> {
        // List positions serve as status indexes; slot 0 holds 0, and slots 3 and 4 share cyan.
        return arrayOf(
            0,
            App.context!!.resources.getColor(R.color.red),
            App.context!!.resources.getColor(R.color.yellow),
            App.context!!.resources.getColor(R.color.cyan),
            App.context!!.resources.getColor(R.color.cyan),
            App.context!!.resources.getColor(R.color.violet)
        ).asList()
    }

    fun getTrainingTextColor(item: Training, isTrainer: Boolean): Int {
        return if (isTrainer) {
            if (item.isGroupTraining) {
                 if (item.trainerAccepted == null) ResourceTools.getColor(R.color.dark_gray) else
                     ResourceTools.getColor(R.color.black)
            }
            else { // если индивидуальная тренировка
                // An individual training is black only when accepted and loadClass is above zero;
                // unanswered, declined or zero-load trainings stay dark gray.
                if (item.trainerAccepted == null) ResourceTools.getColor(R.color.dark_gray) else
                    if (item.trainerAccepted!! && item.loadClass > 0) ResourceTools.getColor(R.color.black) else ResourceTools.getColor(R.color.dark_gray)
            }
        }
        else ResourceTools.getColor(R.color.black)
    }

    /** Get a text color like black and white on any background color.
     * @param color = color in Integer
     * @return color in Integer
     * */
    fun getContrastColor(color: Int): Int {
        val r: Double = Color.red(color).toDouble() / 255
        val g: Double = Color.green(color).toDouble() / 255
        val b: Double = Color.blue(color).toDouble() / 255
        val rc: Double = gamma(r)
        val gc: Double = gamma(g)
        val bc: Double = gamma(b)
        val y: Double = 0.2126 * rc + 0.7152 * gc + 0.0722 * bc
        var l: Double
        // Turns luminance into CIE lightness L* (0 to 100), linear below 0.008856 and cube root
        // above; mid-gray 128 gives about 0.216, so L is about 53.6 and the text is black.
        if (y <= 0.008856) l = y * 903.3
        else l = y.pow(1.0/3.0) * 116 - 16
        return if (l > 50.0) Color.BLACK else Color.WHITE
    }

    private fun gamma(colorChannel: Double): Double {
        // Undoes the sRGB transfer curve so each channel is linear light before weighting.
        if (colorChannel <= 0.04045) return colorChannel / 12.92
        else return ((colorChannel + 0.055) / 1.055).pow(2.4)
    }
}
