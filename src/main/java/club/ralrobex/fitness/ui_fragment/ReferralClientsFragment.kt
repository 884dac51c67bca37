/*
 * Shows the referred-clients page inside ReferralProgramActivity. Each time a view is created it
 * builds a fresh ReferralClientsPresenter from this fragment and its binding, and it calls that
 * presenter on every resume. The presenter drives loading through setRefreshListener, showProgress
 * and the hideProgress overloads, which toggle the swipe spinner and the activity-wide progress.
 * Text and error results appear in the host activity's container.
 */
package club.ralrobex.fitness.ui_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.databinding.ActivityReferralProgramBinding
import club.ralrobex.fitness.databinding.FragmentReferralClientsBinding
import club.ralrobex.fitness.model_presenter.ReferralClientsPresenter
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity

import kotlin.properties.Delegates

 class ReferralClientsFragment : Fragment() {


    private var _binding: FragmentReferralClientsBinding? = null
    /**
     * Reading it before the first onCreateView throws IllegalStateException; each new view
     * replaces it with a new presenter.
     */
    private var presenter: ReferralClientsPresenter by Delegates.notNull()
    /**
     * Resolved once, on first use, which must happen while the fragment is attached because
     * requireActivity throws otherwise; a host other than ReferralProgramActivity fails the cast.
     */
    private val activityContext: ReferralProgramActivity by lazy {
        requireActivity() as ReferralProgramActivity
    }
    private val activityBinding: ActivityReferralProgramBinding by lazy {
        activityContext.binding
    }

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralClientsBinding.inflate(inflater, container, false)
        presenter =
            ReferralClientsPresenter(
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
        // This overload alone allows for a destroyed view, so a load that finishes after
        // onDestroyView still clears the activity progress; the other two overloads would throw
        // from binding.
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
