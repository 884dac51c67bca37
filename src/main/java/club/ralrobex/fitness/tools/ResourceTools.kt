/*
 * Resolves strings, plurals, colors, dimensions and drawables through one cached Context whose
 * configuration carries a chosen locale, so text follows the app language rather than the device
 * language. setLocalContext builds that context and also sets the JVM default locale. getResources
 * builds it on first use, and every accessor here reads through getResources. Name-based lookups
 * lowercase the name and resolve it with getIdentifier in the app package. When no resource
 * matches (id 0), they return "", null or the caller's default. The status helpers turn server
 * status text into resource names and colors.
 */
package club.ralrobex.fitness.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.LanguageRx
import java.util.Locale

@Suppress("DEPRECATION")
object ResourceTools {
    /**
     * Null until setLocalContext runs, either called directly or triggered by the first
     * getResources call; calling setLocalContext again replaces it.
     */
    private var localizedContext: Context? = null
    @JvmStatic
    fun setLocalContext(language: String?) {
        // A null language falls back to getLocale(), which uses the current client's language code
        // or "ru".
        val locale: Locale = if (language == null) getLocale() else Locale(language)
        Locale.setDefault(locale)
        // Needs App.context to be set; any accessor called before that throws.
        val configuration = App.context!!.resources.configuration
        configuration.setLocale(locale)
        localizedContext = App.context!!.createConfigurationContext(configuration)
    }
    @JvmStatic
    fun getResources(): Resources {
        // Lazy setup reads LanguageRx.languageCode only once, so a later language change takes
        // effect only after an explicit setLocalContext call.
        if (localizedContext == null) setLocalContext(LanguageRx.languageCode)
        return localizedContext!!.resources ?: Resources.getSystem()
    }
    @JvmStatic
    fun getColor(id: Int): Int {
        // On API 23 and above the color is resolved against the app theme.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getResources().getColor(id, App.context!!.theme)
        else getOldColor(id)
    }
    @JvmStatic
    fun getColor(string: String): Int {
        // The name is lowercased to match resource naming, so "Red" resolves R.color.red; an
        // unknown name yields id 0, which is passed on unchanged.
        val res = string.lowercase(Locale.getDefault())
        val pack = App.context!!.packageName
        val id: Int = getResources().getIdentifier(res, "color", pack)
        return getColor(id)
    }
    @JvmStatic
    fun getLocale(): Locale {
        return getLocale(ClientRx.directClient)
    }
    @JvmStatic
    fun getLocale(client: Client?): Locale {
        // Any client without a language code gets the "ru" tag.
        return Locale.forLanguageTag(LanguageRx.getLanguageCode(client) ?: "ru")
    }
    @JvmStatic
    fun getOldColor(id: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getResources().getColor(id, App.context!!.theme)
        else getResources().getColor(id)
    }
    @JvmStatic
    fun getDimension(id: Int): Int {
        // getDimension returns float pixels and toInt truncates, so 12.7 becomes 12, whereas
        // getDimensionPixelSize rounds.
        return getResources().getDimension(id).toInt()
    }
    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int {
        return getResources().getDimensionPixelSize(id)
    }
    @JvmStatic
    fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(getResources(), id, App.context!!.theme)
    }
    @JvmStatic
    fun getDrawable(string: String?, isMipmap: Boolean): Drawable? {
        // A null name falls back to the resource named "splash"; isMipmap chooses between the
        // mipmap and drawable types.
        val res = string?.lowercase(Locale.getDefault()) ?: "splash"
        val pack = App.context!!.packageName
        val id: Int = if (isMipmap) getResources().getIdentifier(res, "mipmap", pack)
        else getResources().getIdentifier(res, "drawable", pack)
        // Id 0 means no resource has that name, so null is returned instead of the lookup
        // throwing.
        return if (id == 0) null else ResourcesCompat.getDrawable(getResources(), id, App.context!!.theme)
    }
    @JvmStatic
    fun getString(stringId: Int): String {
        return getResources().getString(stringId)
    }
    @JvmStatic
    fun getString(stringId: Int, vararg params: Any?): String {
        return getResources().getString(stringId, *params)
    }
    @JvmStatic
    fun getQuantityString(stringId: Int, count: Int, vararg params: Any): String {
        return getResources().getQuantityString(stringId, count, *params)
    }
    @JvmStatic
    fun getQuantityString(string: String, count: Int, vararg params: Any): String {
        val res = string.lowercase(Locale.getDefault())
        val pack = App.context!!.packageName
        val id: Int = getResources().getIdentifier(res, "plurals", pack)
        // An unknown plurals name yields an empty string rather than an exception.
        return if (id == 0) "" else getResources().getQuantityString(
            id,
            count,
            *params
        )
    }
    @JvmStatic
    fun getString(string: String): String {
        val res = string.lowercase(Locale.getDefault())
        val pack = App.context!!.packageName
        val id: Int = getResources().getIdentifier(res, "string", pack)
        // Returns "" when the name is unknown; the status helpers below rely on that empty result
        // to fall back to the raw text.
        return if (id == 0) "" else getResources().getString(id)
    }
    @JvmStatic
    fun getString(string: String, defaultString: String): String {
        val res = string.lowercase(Locale.getDefault())
        val pack = App.context!!.packageName
        val id: Int = getResources().getIdentifier(res, "string", pack)
        // Same lookup as above, but the caller's default replaces the empty string.
        return if (id > 0) getResources().getString(id) else defaultString
    }
    @JvmStatic
    fun getStringArray(arrayId: Int): Array<String?> {
        return getResources().getStringArray(arrayId)
    }
    @JvmStatic
    fun getContractStatus(serverStatus: String): String {
        // "On Hold" becomes "contract_status_on_hold"; without such a string resource the original
        // "On Hold" is returned.
        val status =
            getString("contract_status_" + serverStatus.lowercase(Locale.getDefault())
                .replace(" ", "_"))
        return if (status.isEmpty()) serverStatus else status
    }

    @JvmStatic
    fun getServiceContractStatus(serverStatus: String): String {
        val status =
            getString("service_contract_status_" + serverStatus.lowercase(Locale.getDefault())
                .replace(" ", "_"))
        return if (status.isEmpty()) serverStatus else status
    }

    @JvmStatic
    fun getFreezeStatus(serverStatus: String): String {
        val status =
            getString("freeze_status_" + serverStatus.lowercase(Locale.getDefault())
                .replace(" ", "_"))
        return if (status.isEmpty()) serverStatus else status
    }

    @JvmStatic
    fun getStatusColor(serverStatus: String): Int {
        return when {
            // Comparison ignores case; any status not listed here is shown in black.
            serverStatus.equals("blocked", true) -> getColor(R.color.red)
            serverStatus.equals("terminated", true) -> getColor(R.color.dark_gray)
            serverStatus.equals("done", true) -> getColor(R.color.dark_gray)
            serverStatus.equals("cancelled", true) -> getColor(R.color.dark_gray)
            else -> getColor(R.color.black)
        }
    }
    @JvmStatic
    fun getStatusDrawable(serverStatus: String): Drawable? {
        var name = "status_" + serverStatus.lowercase(Locale.getDefault()).replace(" ", "_")
        // Any status containing "awaiting" shares one icon, so "Awaiting payment" maps to
        // "status_awaiting" instead of "status_awaiting_payment".
        if (name.lowercase(Locale.getDefault()).contains("awaiting")) name = "status_awaiting"
        return getDrawable(name, false)
    }
}
