package club.ralrobex.fitness.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTools {
    /** The form dates take in the server's JSON. */
    const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat(SERVER_FORMAT, Locale.US).format(date)
}
