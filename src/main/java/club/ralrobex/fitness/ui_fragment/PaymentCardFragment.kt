package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityPaymentInfoBinding
import club.ralrobex.fitness.databinding.FragmentPaymentCardBinding
import club.ralrobex.fitness.model_listener.CardInterface
import club.ralrobex.fitness.model_presenter.PaymentInfoPresenter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.PaymentRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_activity.WebActivity
import club.ralrobex.fitness.ui_dialog.CardRepeatChangeDialog

/**
 * The client's payment card. It is added or changed on the bank's page, which the server gives
 * and the browser opens; back on this tab the client is read again to show the new card.
 */
class PaymentCardFragment : Fragment, CardInterface {
    constructor()
    constructor(activity: PaymentInfoActivity, presenter: PaymentInfoPresenter) : super() {
        arguments = Bundle()
        activityContext = activity
        activityBinding = activity.binding
        paymentPresenter = presenter
    }

    private var _binding: FragmentPaymentCardBinding? = null
    lateinit var activityContext: PaymentInfoActivity
    lateinit var activityBinding: ActivityPaymentInfoBinding
    lateinit var paymentPresenter: PaymentInfoPresenter
    // This property is only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context as PaymentInfoActivity
        activityBinding = activityContext.binding
        paymentPresenter = activityContext.presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentCardBinding.inflate(inflater, container, false)
        binding.refresh.setOnRefreshListener { loadCard() }
        // A card in place is replaced only once the client confirms.
        binding.changeCard.setOnClickListener {
            if (activityContext.client.paymentMean != null)
                CardRepeatChangeDialog(this).show(activityContext.supportFragmentManager, "")
            else onChangeCard()
        }
        showCard()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The card may have been added or changed on the bank's page meanwhile.
        loadCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadCard() {
        Rx.addDisposal(activityContext, ClientRx.getServerClient(activityContext).subscribe({
            activityContext.client = it
            // Shows or hides the toolbar's mark of a missing card.
            paymentPresenter.setCustomToolbar(paymentPresenter.toolbar)
            if (_binding != null) showCard()
        }, { error ->
            if (_binding != null) binding.refresh.isRefreshing = false
            UiTools.showError(activityBinding.container, error)
        }))
    }

    private fun showCard() {
        val card = activityContext.client.paymentMean
        binding.refresh.isRefreshing = false
        binding.card.visibility = if (card == null) View.GONE else View.VISIBLE
        binding.noCard.visibility = if (card == null) View.VISIBLE else View.GONE
        binding.changeCard.text =
            ResourceTools.getString(if (card == null) R.string.payment_add_card else R.string.payment_change_card)
        if (card == null) return
        binding.cardType.setImageDrawable(ResourceTools.getDrawable(card.cardType, false))
        binding.cardNumber.text = card.cardNumberMasked
        binding.cardHolder.text = card.cardHolder
        binding.cardExpiryMonth.text = String.format("%02d/", card.cardExpiryMonth)
        binding.cardExpiryYear.text = card.cardExpiryYear.toString()
    }

    /** Opens the bank's page for the card, as the server gives it. */
    override fun onChangeCard() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, PaymentRx.bankCardChangePrepare().subscribe({
            UiTools.hideProgress(activityContext)
            UiTools.openActivity(activityContext, WebActivity::class.java, false, false, mapOf("URL" to it.url))
        }, { error ->
            UiTools.hideProgress(activityContext)
            UiTools.showError(activityBinding.container, error)
        }))
    }
}
