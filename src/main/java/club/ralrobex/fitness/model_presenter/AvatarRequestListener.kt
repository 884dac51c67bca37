/*
 * Glide calls one of the two methods when the avatar request ends. On failure, the presenter draws
 * the initials into the same ImageView.
 */
package club.ralrobex.fitness.model_presenter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** The toolbar's avatar photo: when it cannot be loaded, the client's initials show instead. */
class AvatarRequestListener(private val p: MainPresenter, private val avatar: ImageView) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        p.setupNameAvatar(avatar)
        // Returning true marks the failure as handled, so Glide does not also apply its own error
        // drawable.
        return true
    }

    /**
     * Returning false lets Glide set the loaded drawable as usual.
     */
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
}
