package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityVendingBinding
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

import com.google.gson.Gson

/**
 * Buying from the club's vending machines by QR code (the profile's "Buy by QR code"): the QR code
 * of the signed-in client's qrCodeParameters, on a screen as bright as they ask.
 */
class VendingActivity : BaseActivity() {
    val binding by lazy { ActivityVendingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.toolbar) {
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener { finish() }
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            toolbarTitle.setText(R.string.profile_buy_by_qr_code)
            toolbarTitle.visibility = View.VISIBLE
        }
        val params = ClientRx.directClient?.qrCodeParameters ?: return
        val size = ResourceTools.getDimension(R.dimen.triple_cell_height)
        binding.qrCodeImage.setImageBitmap(GraphicsTools.getQRCode(Gson().toJson(params), size))
        if (params.brightness > 0) window.attributes = window.attributes.apply { screenBrightness = params.brightness }
    }
}
