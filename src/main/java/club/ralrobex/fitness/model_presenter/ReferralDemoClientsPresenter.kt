package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.FragmentDemoReferralClientsBinding
import club.ralrobex.fitness.model_adapter.ReferralClientListAdapter
import club.ralrobex.fitness.model_listener.ReferralUpdateInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClubServiceListActivity
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity
import club.ralrobex.fitness.ui_fragment.ReferralDemoClientsFragment

/** The tab of the clients on a demo visit by the promo code, and the guest visits left. */
class ReferralDemoClientsPresenter(private val fragment: ReferralDemoClientsFragment,
                                   private val binding: FragmentDemoReferralClientsBinding) : ReferralUpdateInterface {

    private val activityContext = fragment.requireActivity() as ReferralProgramActivity
    private val activityPresenter = activityContext.presenter
    private val adapter = ReferralClientListAdapter()

    init {
        activityPresenter.fragments.add(this)
        binding.clientsList.adapter = adapter
        fragment.setRefreshListener { activityPresenter.getReferralProgramInfo() }
        binding.goToServiceButton.setOnClickListener {
            UiTools.openActivity(activityContext, ClubServiceListActivity::class.java, false, false,
                mapOf("contractId" to activityPresenter.contractId))
        }
    }

    fun onResume() = updateReferralData()

    override fun updateReferralData() {
        // Nothing to show until the activity has loaded the program.
        val info = runCatching { activityPresenter.referralProgramInfo }.getOrNull() ?: return
        val clients = info.demoReferralClients.orEmpty()
        val visits = info.guestVisits ?: 0
        binding.guestVisits.text = if (visits > 0) ResourceTools.getString(R.string.referral_visits_left_format,
            ResourceTools.getString(R.string.referral_visits_left), visits)
        else ResourceTools.getString(R.string.referral_no_referral_visits)
        adapter.updateList(clients)
        binding.noClients.visibility = if (clients.isEmpty()) View.VISIBLE else View.GONE
        binding.refresh.isRefreshing = false
    }
}
