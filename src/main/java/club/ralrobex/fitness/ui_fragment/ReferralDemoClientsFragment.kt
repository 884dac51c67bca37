/*
 * Shows the demo referred-clients page in ReferralProgramActivity and follows the referral clients
 * screen. Each onCreateView inflates the layout and builds a ReferralDemoClientsPresenter around
 * this fragment and that binding, and onResume calls into the presenter. The presenter then uses
 * setRefreshListener, showProgress and the hideProgress overloads to drive the pull-to-refresh
 * spinner and the progress shown by the activity. Messages and errors go to the activity's
 * container.
 */
package club.ralrobex.fitness.ui_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.databinding.ActivityReferralProgramBinding
import club.ralrobex.fitness.databinding.FragmentDemoReferralClientsBinding
import club.ralrobex.fitness.model_presenter.ReferralDemoClientsPresenter
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity

import kotlin.properties.Delegates

class ReferralDemoClientsFragment : Fragment() {


    private var _binding: FragmentDemoReferralClientsBinding? = null
    /**
     * Delegates.notNull makes a read before onCreateView throw IllegalStateException rather than
     * return null; onResume depends on the view having been created first.
     */
    private var presenter: ReferralDemoClientsPresenter by Delegates.notNull()

    /**
     * Cached on first access; requireActivity throws if that first access comes while the fragment
     * is detached, and the cast fails under any other host.
     */
    private val activityContext: ReferralProgramActivity by lazy {
        requireActivity() as ReferralProgramActivity
    }
    private val activityBinding: ActivityReferralProgramBinding by lazy {
        activityContext.binding
    }

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


            _binding = FragmentDemoReferralClientsBinding.inflate(inflater, container, false)
            presenter =
                ReferralDemoClientsPresenter(
                    this,
                    binding
                )
            return binding.root

    }


    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        binding.refresh.setOnRefreshListener(listener)
    }

    fun showProgress() {
        binding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }

    fun hideProgress() {
        // Lets this call run after onDestroyView, when only the activity progress still needs
        // clearing; the text and error overloads lack this check and throw in that case.
        if (_binding != null) {
            binding.refresh.isRefreshing = false
        }
        UiTools.hideProgress(activityContext)
    }

    fun hideProgress(text: String?) {

        UiTools.showText(activityBinding.container, text)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }

    fun hideProgress(error: Throwable) {

        UiTools.showError(activityBinding.container, error)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }
}
