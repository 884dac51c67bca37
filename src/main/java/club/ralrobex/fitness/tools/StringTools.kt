/*
 * Stateless display helpers: split a full name into a first or last word or initials, score
 * password strength, lay out phone digit strings, and format minor-unit prices as currency in the
 * locale from ResourceTools. The one-argument getName delegates with firstWord set to true.
 */
package club.ralrobex.fitness.tools

import java.text.NumberFormat.getCurrencyInstance
import java.util.Currency.getInstance
import java.util.Locale.getDefault

object StringTools {
    /**
     * Splits on single spaces after trimming, so inner runs of spaces yield empty words; "  Ann
     * Lee " gives "Ann" or "Lee", and a blank input gives an empty string.
     */
    fun getName(fullName: String?, firstWord: Boolean): String? =
        if (fullName == null) {
            null
        } else {
            fullName.trim().split(Regex(" ")).let {
                if (firstWord) {
                    it[0]
                } else {
                    it[it.size - 1]
                }
            }
        }

    fun getName(fullName: String?): String? = getName(fullName, true)

    /**
     * Takes the uppercased first letter of each non-empty word and stops after two, so "ann bee
     * cole" gives "AB"; null or blank input gives an empty string.
     */
    fun getNameInitials(fullName: String?): String = StringBuilder().apply {
        fullName?.split(Regex(" "))?.let { words ->
            for (word in words) {
                if (word.isNotEmpty()) {
                    append(word.substring(0, 1).uppercase(getDefault()))
                    if (this.length == 2) {
                        break
                    }
                }
            }
        }
    }.toString()

    // Score: 0 empty, 1 too short, then +1 each for mixed case, length >= 9 and containing digits
    fun getComplexity(password: String?): Int {
        if (password.isNullOrEmpty()) {
            return 0
        }
        if (password.length < 6) {
            return 1
        }
        // Any password of six or more characters starts at 2, so the top score is 5: "abcDEF123"
        // is mixed case, nine long and has digits.
        var result = 2
        if (password.lowercase(getDefault()) != password && password.uppercase(getDefault()) != password) {
            result++
        }
        if (password.length >= 9) {
            result++
        }
        // Stripping non-digits changes the string only if a non-digit exists, and a non-empty
        // remainder means at least one digit.
        if (password.replace(Regex("\\D+"), "") != password &&
            password.replace(Regex("\\D+"), "").isNotEmpty()
        ) {
            result++
        }
        return result
    }

    /**
     * Only lengths 7, 10, 11 and 12 are regrouped; 11 digits like "12345678901" become "+1 234 567
     * 89 01", and other lengths come back unchanged.
     */
    fun getFormattedPhone(phone: String): String = when (phone.length) {
        7 -> String.format("%s %s %s", phone.substring(0, 3), phone.substring(3, 5), phone.substring(5, 7))
        10 -> String.format("%s %s %s %s", phone.substring(0, 3), phone.substring(3, 6), phone.substring(6, 8), phone.substring(8, 10))
        11 -> String.format("+%s %s %s %s %s", phone[0], phone.substring(1, 4), phone.substring(4, 7), phone.substring(7, 9), phone.substring(9, 11))
        12 -> String.format("+%s %s %s %s %s", phone.substring(0, 2), phone.substring(2, 5), phone.substring(5, 8), phone.substring(8, 10), phone.substring(10, 12))
        else -> phone
    }

    /**
     * Price is in hundredths, so 12345 with code "USD" formats as 123.45 in that currency; a null
     * or empty code returns an empty string, and Currency.getInstance throws on an unknown code.
     */
    fun getCurrencyString(code: String?, price: Int): String {
        val format = getCurrencyInstance(ResourceTools.getLocale())
        var result = ""
        if (code.isNullOrEmpty()) {
            return result
        }
        format.currency = getInstance(code)
        result = format.format((price.toFloat() / 100).toDouble())
        return result
    }

    /**
     * Source must be non-empty, since substring(0, 1) throws otherwise.
     */
    fun capitalized(source: String): String =
        source.substring(0, 1).uppercase(getDefault()) + source.substring(1).lowercase(getDefault())

}
