package club.ralrobex.fitness.model_presenter

import android.net.Uri
import android.view.View
import android.widget.ImageView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.ui_activity.PhotoActivity

import com.bumptech.glide.Glide

/**
 * Shows one photo taken from the intent extras "photo" and "title".
 */
class PhotoPresenter(
    /** Activity. */
    private val activityContext: PhotoActivity) {
    /** Photo uri. */
    var photo: Uri? = null
    /** Photo helpful title. */
    var title: String? = null

    /** First call. */
    fun init() {
        // Setup close button.
        setupCloseButton {
            activityContext.onBackPressed()
        }
        // If call has extra data, the extra must be shown.
        if (activityContext.intent != null
            && activityContext.intent.extras != null) {
            // Get photo and load into view.
            val photoUri = activityContext.intent.extras!!.getString("photo")
            // photo stays null when the extra is missing. Glide still receives the raw string.
            photo = if (photoUri !== null) Uri.parse(photoUri) else null
            Glide.with(activityContext)
                .load(photoUri)
                .into(activityContext.binding.imageTitle)
            // Show title.
            val title = activityContext.intent.extras!!.getString("title")
            activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE
            activityContext.binding.toolbar.toolbarTitle.text = title
        }
        else {
            // Set empty (blank) picture.
            GraphicsTools.setImage(
                null,
                activityContext.binding.imageTitle
            )
        }
    }

    /** Setup close button and hide the other menu buttons. */
    fun setupCloseButton(listener: View.OnClickListener) {
        // Only the close button is shown, and the avatar and logo are hidden.
        val close = activityContext.binding.root.findViewById<ImageView>(R.id.closeButton)
        close.setOnClickListener(listener)
        close.visibility = View.VISIBLE
        // Hide other menu button.
        activityContext.binding.root.findViewById<ImageView>(R.id.avatar).visibility = View.GONE
        val logo = activityContext.binding.root.findViewById<ImageView>(R.id.logo)
        logo.visibility = View.GONE
    }
}
