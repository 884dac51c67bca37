/*
 * Runs the referral program screen. It reads the contract and club ids from the launching intent,
 * requests the referral info for that contract, then tells each registered fragment to update and
 * fills in the promo code row. It also manages the app bar: a custom toolbar view can be swapped
 * in, and the built-in title, subtitle, logo, avatar and close button are shown or hidden. init
 * must run first, because it starts the request and installs the tab adapter, and
 * referralProgramInfo stays unset until that request succeeds.
 */
package club.ralrobex.fitness.model_presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ReferralProgramInfo
import club.ralrobex.fitness.databinding.ActivityReferralProgramBinding
import club.ralrobex.fitness.model_adapter.ReferralProgramTabAdapter
import club.ralrobex.fitness.model_listener.ReferralUpdateInterface
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface
import kotlin.properties.Delegates

class ReferralProgramPresenter(private val activityContext: ReferralProgramActivity) {

    var contractId: Int = 0
    var clubId: Int = 0

    private var toolbar: View? = null
    val binding: ActivityReferralProgramBinding = activityContext.binding
    /**
     * Reading this before the first successful load throws, so setActions and copyPromoCode must
     * only run after the value is assigned.
     */
    var referralProgramInfo: ReferralProgramInfo by Delegates.notNull()
    /**
     * Each successful load calls updateReferralData on every entry. This class never adds entries
     * itself, so callers must register fragments here.
     */
    val fragments: MutableList<ReferralUpdateInterface> = ArrayList()

    fun init() {
        if (activityContext.intent.extras != null) {
            // getInt returns 0 for a missing key, so a missing extra leaves the id at 0, the same
            // as having no extras at all.
            contractId = activityContext.intent.extras!!.getInt("contractId")
            clubId = activityContext.intent.extras!!.getInt("clubId")
        }

        // The request uses contractId, so it must come after the extras are read above.
        getReferralProgramInfo()

        setupCloseButton(View.OnClickListener { activityContext.onBackPressed() })

        activityContext.setAdapter(ReferralProgramTabAdapter(activityContext))

        activityContext.getCustomToolbar()
        // false selects the opaque background color, and a null title then hides the title and
        // subtitle and shows the logo.
        toggleToolbar(false)
        setCustomTitle(null, null)
        setCustomToolbar(activityContext.getCustomToolbar())
    }

    fun onResume() {

        // Without a direct client, the toolbar text and close handler below are left as init set
        // them.
        if (ClientRx.directClient == null) {
            return
        }

        binding.toolbar.toolbarTitle.text = ResourceTools.getString(R.string.contract_referral_program)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarSubtitle.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.avatar.visibility = View.GONE
        // This replaces the listener set in init: close now finishes the activity directly instead
        // of going through the activity's onBackPressed.
        binding.toolbar.closeButton.setOnClickListener { onBackPressed() }

        activityContext.getCustomToolbar()
    }


    fun onBackPressed() {
        activityContext.finish()
    }

    fun onAttachFragment(fragment: Fragment) {
        if (fragment is CustomToolbarInterface) {
            // The fragment's toolbar replaces any custom toolbar already attached, and a null
            // value just removes the current one.
            setCustomToolbar(fragment.customToolbar)
        }
    }

    fun setCustomTitle(title: String?, subtitle: String?) {
        if (title == null) {
            binding.toolbar.toolbarTitle.visibility = View.GONE
            binding.toolbar.toolbarSubtitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        } else {
            binding.toolbar.toolbarTitle.text = title
            binding.toolbar.toolbarTitle.visibility = View.VISIBLE
            binding.toolbar.toolbarSubtitle.text = subtitle
            binding.toolbar.toolbarSubtitle.visibility = View.VISIBLE
            binding.toolbar.logo.visibility = View.GONE
        }
    }

    private fun setCustomToolbar(toolbar: View?) {
        // The old view is removed first, so the app bar never holds two custom toolbars at once.
        if (this.toolbar != null) {
            binding.toolbarAppbar.removeView(this.toolbar)
            this.toolbar = null
        }
        if (toolbar != null) {
            this.toolbar = toolbar
            binding.toolbarAppbar.addView(this.toolbar)
        }
    }

    fun toggleToolbar(transparent: Boolean) {
        binding.toolbar.toolbar.setBackgroundColor(activityContext.resources.getColor(if (transparent) android.R.color.transparent else R.color.background))
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        // Views are found by id under the root, so they are the first matching views in the
        // layout.
        val closeButton = binding.root.findViewById<ImageView>(R.id.closeButton)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener(listener)

        binding.root.findViewById<ImageView>(R.id.avatar).visibility = View.GONE
        binding.root.findViewById<ImageView>(R.id.logo).visibility = View.GONE
    }

    // Loads the referral info, then refreshes the attached fragments and the promo code view
    fun getReferralProgramInfo() {
        val observable = ClientRx.getReferralProgramInfo(contractId)
            .subscribe(
                    { value ->
                        referralProgramInfo = value
                        // If no fragments are registered, only the promo code row is refreshed.
                        for (fragment in fragments) {
                            fragment.updateReferralData()
                        }
                        setActions()
                    },
                    { error -> UiTools.showError(binding.container, error) }
            )

        // Registering the subscription with the activity lets it be disposed together with that
        // activity.
        Rx.addDisposal(activityContext, observable)
    }

    fun setActions() {
        // This local binding shadows the property, which is why the promo view's own visibility is
        // set through the qualified this.
        val binding = binding.promoView.binding

        // The !! throws if the promo view has no binding yet.
        binding!!.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.copy, 0)
        binding.title.text = ResourceTools.getString(R.string.contract_referral_code, ResourceTools.getString(R.string.contract_promo_code), referralProgramInfo.referralCode)
        binding.icon.visibility = View.GONE
        binding.button.setOnClickListener { copyPromoCode() }
        this@ReferralProgramPresenter.binding.promoView.visibility = View.VISIBLE
        binding.delimiter.visibility = View.GONE
    }

    fun copyPromoCode() {
        val clipboard = activityContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the promo code string formatted with an empty argument.
        val clip = ClipData.newPlainText(ResourceTools.getString(R.string.contract_promo_code, ""), referralProgramInfo.referralCode)
        clipboard.setPrimaryClip(clip)
        UiTools.showText(binding.container, ResourceTools.getString(R.string.contract_promo_code_copied, ""))
    }

}
