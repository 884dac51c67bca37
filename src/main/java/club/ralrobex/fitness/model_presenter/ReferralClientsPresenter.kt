package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.databinding.FragmentReferralClientsBinding
import club.ralrobex.fitness.model_adapter.ReferralClientListAdapter
import club.ralrobex.fitness.model_listener.ReferralUpdateInterface
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClubServiceListActivity
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity
import club.ralrobex.fitness.ui_fragment.ReferralClientsFragment

/** The tab of the clients who came by the promo code. */
class ReferralClientsPresenter(private val fragment: ReferralClientsFragment,
                               private val binding: FragmentReferralClientsBinding) : ReferralUpdateInterface {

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
        val clients = info.referralClients.orEmpty()
        adapter.updateList(clients)
        binding.noClients.visibility = if (clients.isEmpty()) View.VISIBLE else View.GONE
        binding.refresh.isRefreshing = false
    }
}
