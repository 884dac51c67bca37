/*
 * Checks runtime permissions for storage, camera and notifications, and asks the system for
 * missing ones from the given activity. A true result means a permission was missing; for camera
 * and older storage paths a request dialog was also launched. The outcome then arrives in the
 * activity's permission-result callback under one of the REQUEST_* codes. A false result means no
 * request was started by this call.
 */
package club.ralrobex.fitness.tools

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object RightsTools {
    /**
     * Storage requests reuse REQUEST_CAMERA or REQUEST_GALLERY depending on isCamera, so the
     * result handler can resume the flow that asked.
     */
    const val REQUEST_CAMERA = 1
    const val REQUEST_GALLERY = 2
    const val REQUEST_NOTIFICATIONS = 3

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun noStoragePermissions(activity: Activity?, isCamera: Boolean): Boolean {
        // -1 equals PERMISSION_DENIED, so on API 30 and above both stay denied unless all-files
        // access is granted.
        var readPermission = -1
        var writePermission = -1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                readPermission = PackageManager.PERMISSION_GRANTED
                writePermission = PackageManager.PERMISSION_GRANTED
            }
        } else {
            readPermission = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            writePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED ||
            writePermission != PackageManager.PERMISSION_GRANTED) {
            when {
                // From API 29 a missing storage permission returns false without any request being
                // made.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    return false
                }
                // On API 23–28 only write access is rechecked, but both read and write are
                // requested together.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val permission = ActivityCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // We don't have permission so prompt the user
                        ActivityCompat.requestPermissions(
                            activity,
                            PERMISSIONS_STORAGE,
                            if (isCamera) REQUEST_CAMERA else REQUEST_GALLERY
                        )
                        return true
                    }
                }
            }
        }
        // Also reached below API 23, where permissions are granted at install time.
        return false
    }

    fun noCameraPermissions(activity: Activity?): Boolean {
        // The activity must be non-null or this throws.
        val cameraPermission = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA
            )
            return true
        }
        return false
    }

    fun noNotificationPermissions(activity: Activity?): Boolean {
        // Before API 33 posting notifications needs no runtime grant, so it counts as granted.
        val postPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.POST_NOTIFICATIONS)
        else PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            postPermission != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(activity!!,
                    Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                // A request is shown only while App.showRequestPermissionForNotifications is set;
                // both rationale branches issue the same request.
                @Suppress("DEPRECATION")
                if (activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS)) {
                    if (App.showRequestPermissionForNotifications)
                        ActivityCompat.requestPermissions(activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            REQUEST_NOTIFICATIONS)
                } else {
                    if (App.showRequestPermissionForNotifications)
                        ActivityCompat.requestPermissions(activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            REQUEST_NOTIFICATIONS)
                }
            }
            // Returns true whenever the permission is missing on API 33 and above, whether or not
            // a request was launched.
            return true
        }
        return false
    }
}
