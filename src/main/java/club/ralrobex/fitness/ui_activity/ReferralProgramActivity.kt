package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityReferralProgramBinding
import club.ralrobex.fitness.databinding.ToolbarContractBinding
import club.ralrobex.fitness.model_adapter.ReferralProgramTabAdapter
import club.ralrobex.fitness.model_presenter.ReferralProgramPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.getString
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

import com.google.android.material.tabs.TabLayoutMediator

/**
 * A contract's referral program: its promo code, and tabs of the demo clients and the clients
 * who came by it. Extras: contractId, clubId (Int).
 */
class ReferralProgramActivity : BaseActivity(), CustomToolbarInterface {
	val binding by lazy { ActivityReferralProgramBinding.inflate(layoutInflater) }
	val presenter by lazy { ReferralProgramPresenter(this) }

	/** The tab row, made once: the presenter asks for it more than once. Needs the pager's adapter. */
	private val tabs by lazy {
		ToolbarContractBinding.inflate(layoutInflater).also {
			TabLayoutMediator(it.contractTabs, binding.referralViewPager) { tab, pos ->
				tab.text = (if (pos == 0) R.string.referral_program_demo_clients_title
					else R.string.referral_program_clients_title).getString()
			}.attach()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		presenter.init()
	}

	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}

	override fun onAttachFragment(fragment: Fragment) {
		super.onAttachFragment(fragment)
		presenter.onAttachFragment(fragment)
	}

	// Does not call super: the presenter finishes the screen.
	override fun onBackPressed() {
		presenter.onBackPressed()
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	fun setAdapter(adapter: ReferralProgramTabAdapter) {
		binding.referralViewPager.adapter = adapter
	}

	override fun getCustomToolbar(): View = tabs.root
}
