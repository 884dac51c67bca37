package club.ralrobex.fitness.tools

import android.content.res.Resources
import android.widget.ImageView

import club.ralrobex.fitness.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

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
}
