/*
 * Hosts a tabbed payment screen: a pager, whose adapter arrives through setAdapter, is linked to
 * tabs in a custom toolbar view. The presenter is initialised in onCreate and told of each resume,
 * and payment queries are forwarded to it. The tab toolbar exists only once getCustomToolbar has
 * run.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ActivityPaymentInfoBinding
import club.ralrobex.fitness.databinding.ToolbarPaymentInfoBinding
import club.ralrobex.fitness.model_adapter.PaymentInfoAdapter
import club.ralrobex.fitness.model_listener.BadgesInterface
import club.ralrobex.fitness.model_listener.PaymentDataInterface
import club.ralrobex.fitness.model_presenter.PaymentInfoPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.getString
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayoutMediator

import java.util.ArrayList
import java.util.Date

class PaymentInfoActivity : BaseActivity(), CustomToolbarInterface, PaymentDataInterface, BadgesInterface {
	val presenter by lazy { PaymentInfoPresenter(this) }
	val binding by lazy { ActivityPaymentInfoBinding.inflate(layoutInflater) }

	/**
	 * Assigned only in getCustomToolbar, so reading it earlier throws.
	 */
	lateinit var toolbarBinding: ToolbarPaymentInfoBinding
	override var badges: ArrayList<BadgeDrawable> = arrayListOf()
	/**
	 * Never assigned in this class, so reading it before it is set from elsewhere throws.
	 */
	lateinit var client: Client

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		presenter.init()
	}

	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	fun setAdapter(adapter: PaymentInfoAdapter) {
		binding.paymentPager.adapter = adapter
	}

	private fun setupTabs() {
		// Clearing first keeps a repeated call from stacking duplicate tabs. attach() throws if
		// the pager has no adapter yet, so setAdapter must run before this.
		toolbarBinding.paymentTabs.removeAllTabs()
		TabLayoutMediator(toolbarBinding.paymentTabs, binding.paymentPager) { tab, pos ->
			when(pos) {
				0 -> tab.text = R.string.payment_history.getString()
				1 -> tab.text = R.string.payment_upcoming.getString()
				2 -> tab.text = R.string.payment_card.getString()
			}
		}.attach()
	}

	fun selectTab(tabIndex: Int) {
		binding.paymentPager.currentItem = tabIndex
	}

	override fun getPayments(beginDate: Date, endDate: Date) = presenter.getPayments(beginDate, endDate)

	override fun getCustomToolbar(): View {

		binding.toolbar.filter.visibility = View.GONE
		binding.toolbar.avatar.visibility = View.GONE
		binding.toolbar.toolbarTitle.text = R.string.payment_info.getString()

		toolbarBinding = ToolbarPaymentInfoBinding.inflate(LayoutInflater.from(this))
		// Must follow the inflate above, because setupTabs reads toolbarBinding.
		setupTabs()

		return toolbarBinding.root
	}
}
