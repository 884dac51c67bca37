/*
 * Fills the about screen of an AboutActivity with app, OS, device and client-hash details, and
 * wires its buttons to a web page, an email chooser, the Instagram app and the clipboard. The
 * constructor keeps the activity and runs init at once, so the activity's binding must already be
 * inflated. init sets up the toolbar through setupCloseButton and then setTitle, which overrides
 * its visibility. onResume reapplies setupCloseButton alone, and the close button and
 * onBackPressed both finish the activity.
 */
package club.ralrobex.fitness.model_presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.Tools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.AboutActivity
import club.ralrobex.fitness.ui_activity.WebActivity

import java.util.HashMap

class AboutPresenter
{
    private lateinit var activityContext : AboutActivity

    constructor(activityContext:AboutActivity)
    {
        this.activityContext = activityContext
        init()
    }

    fun init()
    {
        with (activityContext){
            // setTitle must follow this call, because it hides the title and shows the logo that
            // setupCloseButton has just shown and hidden.
            setupCloseButton()
            setTitle()

            binding.appVersionHeaderText.text = App.version.toString()
            binding.osVersionHeaderText.text = Tools.getAndroidVersion()
            val mDeviceHeaderText = Tools.getVendorName() + " " + Tools.getModelName()
            binding.deviceHeaderText.text = mDeviceHeaderText
            // With no direct client the hash field stays empty instead of showing null.
            binding.hashHeaderText.text =
                if (ClientRx.directClient != null) ClientRx.directClient!!.hash else ""

            binding.siteButton.setOnClickListener {
                val link = ResourceTools.getString(R.string.site_url)
                val extra = HashMap<String, Any>()
                extra["URL"] = link
                UiTools.openActivity(
                    activityContext,
                    WebActivity::class.java,
                    false,
                    false,
                    extra
                )
            }

            // ACTION_SENDTO with a mailto URI, built from the mailto format and the email address,
            // offers only apps that handle mailto. The chooser gets an empty title.
            binding.emailButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(
                    ResourceTools.getString(
                        R.string.mailto,
                        ResourceTools.getString(R.string.email_url)
                    )
                )
                startActivity(Intent.createChooser(intent, ""))
            }

            binding.instagramButton.setOnClickListener {
                val link = ResourceTools.getString(R.string.instagram_url)
                // Pinning the package targets the Instagram app. When no activity can handle the
                // intent, startActivity throws, and the catch opens the same link in WebActivity
                // instead.
                try {
                    val uri = Uri.parse(link)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage("com.instagram.android")
                    startActivity(intent)
                } catch (e: Exception) {
                    val extra = HashMap<String, Any>()
                    extra["URL"] = link
                    UiTools.openActivity(
                        activityContext,
                        WebActivity::class.java,
                        false,
                        false,
                        extra
                    )
                }
            }

            binding.copyButton.setOnClickListener {
                // Builds the same facts as the header fields in one string from about_format,
                // alternating a label and its value. Here the device goes through device_format,
                // while the header joins vendor and model with a space.
                val text = ResourceTools.getString(
                    R.string.about_format, ResourceTools.getString(R.string.about_version),
                    App.version.toString(), ResourceTools.getString(R.string.about_os_version),
                    Tools.getAndroidVersion(),
                    ResourceTools.getString(R.string.about_device),
                    ResourceTools.getString(
                        R.string.device_format, Tools.getVendorName(),
                        Tools.getModelName()
                    ),
                    ResourceTools.getString(R.string.about_hash),
                    ClientRx.directClient?.hash ?: ""
                )
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText(ResourceTools.getString(R.string.about_title), text)
                // The clip is labelled with the about title, and a short notice on the container
                // confirms the copy.
                clipboard.setPrimaryClip(clip)
                UiTools.showText(binding.container, ResourceTools.getString(R.string.about_info_copied))
            }
        }
    }

    fun onResume()
    {
        setupCloseButton()
    }

    fun onBackPressed()
    {
        activityContext.finish()
    }

    // Shows the about title, hides subtitle, logo and avatar, and makes the close button end the
    // activity; it runs from init and again on every onResume.
    fun setupCloseButton()
    {
        with(activityContext.binding.toolbar){
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = ResourceTools.getString(R.string.about_title)
            toolbarSubtitle.visibility = View.GONE
            logo.visibility = View.GONE
            avatar.visibility = View.GONE
            closeButton.setOnClickListener {
               onBackPressed()
            }
            closeButton.visibility = View.VISIBLE
        }
    }

    fun setTitle() {
        val toolbarTitle = activityContext.binding.root.findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.setText(R.string.profile_about_title)
        toolbarTitle.visibility = View.GONE
        val logo = activityContext.binding.root.findViewById<View>(R.id.logo) as ImageView
        logo.visibility = View.VISIBLE
    }

}
