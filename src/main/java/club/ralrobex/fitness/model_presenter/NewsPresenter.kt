/*
 * Shows a news item that arrives through activity extras. init() first puts the toolbar into close
 * mode, then reads the Title, Body and ImageUrl extras. It saves them through FcmRx, builds a News
 * through the DI component, and fills the toolbar title, the headline, the body text and the
 * image. Without extras, only the toolbar is set up and the views stay empty.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.ui_activity.NewsActivity

class NewsPresenter(private val activityContext: NewsActivity) {

    var component: _DIComponent = _DIComponent.create()

    var news: News? = null


    fun init() {
        setupCloseButton(View.OnClickListener {
            activityContext.onBackPressed() //close this activity
        })

        //check intent
        if (activityContext.intent != null && activityContext.intent.extras != null) {
            val title = activityContext.intent.extras!!.getString("Title")
            val text = activityContext.intent.extras!!.getString("Body")
            // An empty ImageUrl becomes null before it reaches News and setImage, so an empty
            // string and a missing extra are treated alike there. FcmRx still gets the raw value.
            val image = activityContext.intent.extras!!.getString("ImageUrl")

            //save message from FCM
            FcmRx.saveMessage(title, text, image)

            //create news
            news = component.news.init(title, text, image?.ifEmpty { null })

            //display news data
            GraphicsTools.setImage(image?.ifEmpty { null }, activityContext.binding.newsImage)
            activityContext.binding.toolbar.toolbarTitle.text = title
            activityContext.binding.newsTitle.text = title
            activityContext.binding.newsText.text = text
        }

    }


    /**
     * The listener replaces any earlier one on the close button. The avatar and logo are removed
     * from layout (GONE) while the close button and title show.
     */
    fun setupCloseButton(listener: View.OnClickListener) {
        activityContext.binding.toolbar.closeButton.setOnClickListener(listener)
        activityContext.binding.toolbar.closeButton.visibility = View.VISIBLE
        activityContext.binding.toolbar.avatar.visibility = View.GONE
        activityContext.binding.toolbar.logo.visibility = View.GONE
        activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE
    }

}
