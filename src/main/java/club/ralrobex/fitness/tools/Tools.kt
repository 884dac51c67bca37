/*
 * Describes the running device and app: manufacturer, model and OS strings read from Build, the
 * user-set device name from global settings, and the installed version copied into a Version
 * object, with fallbacks when a lookup fails. It also holds HTTP status constants and wraps maps
 * as JSON objects.
 */
package club.ralrobex.fitness.tools

import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings

import club.ralrobex.fitness.data_entry.Version
import club.ralrobex.fitness.data_entry._DIComponent

import java.lang.reflect.Field
import java.util.Locale.getDefault

import kotlin.jvm.JvmStatic

import org.json.JSONObject

@Suppress("unused")
object Tools {
    /**
     * HTTP status codes, kept as compile-time constants.
     */
    const val CODE_200_OK = 200
    const val CODE_400_BAD_REQUEST = 400
    const val CODE_401_UNAUTHORIZED = 401
    const val CODE_404_NOT_FOUND = 404

    @JvmStatic
    fun getVendorName(): String = Build.MANUFACTURER

    @JvmStatic
    fun getModelName(): String {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // Matches case-insensitively; when the model repeats the maker, the result is lowercased
        // with every occurrence of the maker removed, so maker "Acme" and model "Acme X1" give
        // "x1", while other models keep their case.
        return if (model.lowercase(getDefault()).startsWith(manufacturer.lowercase(getDefault()))) {
            model.lowercase(getDefault()).replace(manufacturer.lowercase(getDefault()), "").trim { it <= ' ' }
        } else {
            model
        }
    }

    @JvmStatic
    fun getAndroidVersion(): String {
        val release = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        var codeName = "UNKNOWN"
        // Scans every int constant in VERSION_CODES (a test host may add fields of other types),
        // and the last one equal to SDK_INT wins, since several names can share a value.
        val fields: Array<out Field> = Build.VERSION_CODES::class.java.fields
        fields.forEach { field: Field ->
            try {
                if (field.type == Int::class.javaPrimitiveType && field.getInt(Build.VERSION_CODES::class.java) == Build.VERSION.SDK_INT) {
                    codeName = field.name
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // On SDK 33 this yields text like "Android 13 TIRAMISU (SDK 33)"; codeName stays UNKNOWN
        // if no constant matches.
        return "Android $release $codeName (SDK $sdkVersion)"
    }

    @JvmStatic
    fun getPhoneName(): String = try {
        // Falls back to "Unknown" when the setting is absent or reading it raises
        // SecurityException.
        Settings.Global.getString(App.context?.contentResolver, Settings.Global.DEVICE_NAME)?:"Unknown"
    } catch (e: SecurityException) {
        "Unknown"
    }

    val appVersion: Version
        get() {
            // Any failure in the package lookup is swallowed, leaving pInfo null so the
            // placeholder below is used.
            var pInfo: PackageInfo? = null
            try {
                pInfo = App.context!!.packageManager?.getPackageInfo(App.context!!.packageName, 0)
            } catch (_e: Exception) {
            }

            if (pInfo == null) {
                pInfo = PackageInfo()
                pInfo.versionName = "0.0.0.0"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.setLongVersionCode(0)
                } else {
                    pInfo.versionCode = 0
                }
            }

            // Each read asks the DI component for a Version, then fills in the release name and
            // the build number; on P and later the build is the long code, which also carries the
            // major version bits.
            val version: Version = _DIComponent.create().version
            version.release = pInfo.versionName
            version.build =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    pInfo.longVersionCode
                } else {
                    pInfo.versionCode.toLong()
                }
            return version
        }

    /**
     * Delegates to the org.json constructor, which copies the map entries into a new JSONObject.
     */
    fun <K, V> getJSON(obj: Map<K, V>): JSONObject = JSONObject(obj)
}
