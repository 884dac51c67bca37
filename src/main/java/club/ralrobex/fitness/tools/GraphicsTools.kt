package club.ralrobex.fitness.tools

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView

import club.ralrobex.fitness.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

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
}
