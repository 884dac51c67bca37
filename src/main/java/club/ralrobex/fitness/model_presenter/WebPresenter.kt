/*
 * Shows a web page in its own screen. init wires the close button to going back and loads the
 * address passed in the intent under URL into the web view.
 */
package club.ralrobex.fitness.model_presenter

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebViewClient

import club.ralrobex.fitness.ui_activity.WebActivity

class WebPresenter(var activityContext: WebActivity) {

    /** Links followed on the page stay in this screen; the club's pages need their scripts. */
    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        setupCloseButton { activityContext.onBackPressed() }
        with(activityContext.binding.webView) {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // Without the URL extra, an empty address is loaded.
            loadUrl(activityContext.intent.getStringExtra(URL) ?: "")
        }
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        with(activityContext.binding.toolbar) {
            closeButton.setOnClickListener(listener)
            closeButton.visibility = View.VISIBLE
            avatar.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Key of the intent extra that holds the page address.
         */
        const val URL = "URL"
    }
}
