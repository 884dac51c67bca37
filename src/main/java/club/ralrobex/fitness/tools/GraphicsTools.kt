package club.ralrobex.fitness.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider

import club.ralrobex.fitness.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File

import kotlin.math.roundToInt

object GraphicsTools {

    fun convertDpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * A round avatar; a null url, and a load that fails, show the default user picture.
     */
    fun setAvatarCircle(url: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(CircleCrop())
                    .placeholder(R.drawable.user)
                    .error(R.drawable.user)
                    .fallback(R.drawable.user)
            )
            .into(imageView)
    }

    /**
     * A null url clears the picture.
     */
    fun setImage(url: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    /**
     * The text as a QR code, black on white, size pixels square.
     */
    fun getQRCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** A file of that name among the app's cached images (the camera writes there, gallery photos are copied there). */
    fun imageFile(context: Context, name: String) = File(File(context.cacheDir, "images").apply { mkdirs() }, name)

    /** Asks the camera for a photo into the file; the launcher's PhotoResultContract brings it back. */
    fun takePhoto(activity: Activity, launcher: ActivityResultLauncher<Intent>, file: File) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .putExtra("requestCode", RightsTools.REQUEST_CAMERA)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    fun selectPhoto(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra("requestCode", RightsTools.REQUEST_GALLERY))
    }

    /**
     * The photo of a PhotoResultContract result: the camera's file as it is, or the gallery's photo
     * copied to the cached image galleryName; null when none was taken.
     */
    fun photoFile(context: Context, result: Intent, cameraFile: File, galleryName: String): File? {
        if (result.getIntExtra("resultCode", Activity.RESULT_CANCELED) != Activity.RESULT_OK) return null
        if (result.getIntExtra("requestCode", -1) == RightsTools.REQUEST_CAMERA) return cameraFile
        val uri = result.data ?: return null
        val file = imageFile(context, galleryName)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
