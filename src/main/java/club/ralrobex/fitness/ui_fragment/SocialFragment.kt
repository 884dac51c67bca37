/*
 * Runs a three-tab social screen. The fragment inflates its pager layout and hands setup to
 * SocialPresenter, while the tab strip lives in a separate toolbar layout that exists only once
 * getCustomToolbar has inflated it and wired tab selection and reselection to the presenter. Until
 * that call toolbarBinding is null, so setupTabs, updateBadges and getSelectedTab all depend on it
 * having run. updateBadges collects pending incoming friendship requests from the server, shows or
 * hides a count badge on that toolbar, and then selects the asked-for tab. The pager can be moved
 * only through selectTab, because setAdapter turns swiping off.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.databinding.ActivityMainBinding
import club.ralrobex.fitness.databinding.FragmentSocialBinding
import club.ralrobex.fitness.databinding.ToolbarSocialBinding
import club.ralrobex.fitness.model_adapter.SocialTabAdapter
import club.ralrobex.fitness.model_presenter.SocialPresenter
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

import com.google.android.material.tabs.TabLayout

class SocialFragment() : Fragment(), CustomToolbarInterface {

    companion object {
        /**
         * Forwards the activity to the secondary constructor, so the activity fields are set
         * before onAttach runs.
         */
        fun newInstance(activity: MainActivity): SocialFragment {
            return SocialFragment(activity)
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentSocialBinding? = null
    val binding: FragmentSocialBinding get() = _binding!!

    /**
     * Built at construction time, so it exists before onCreateView calls init; the secondary
     * constructor replaces it with a new instance.
     */
    var presenter: SocialPresenter = SocialPresenter(this)
    lateinit var activityBinding: ActivityMainBinding
    lateinit var activityContext: MainActivity
    /**
     * Stays null until getCustomToolbar inflates it, and each later call replaces it with a newly
     * inflated toolbar.
     */
    private var toolbarBinding: ToolbarSocialBinding? = null

    /**
     * The FragmentManager makes a restored fragment (the device turned, or the process restored)
     * through the empty constructor, with the arguments it kept; onAttach gives it the screen.
     */
    constructor(activity: MainActivity) : this() {
        activityBinding = activity.binding
        activityContext = activity
        arguments = Bundle()
        presenter = SocialPresenter(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Passing false for attachToParent leaves adding the root to the container to the
        // FragmentManager; binding is set before presenter.init runs.
        _binding = FragmentSocialBinding.inflate(inflater, container, false)
        presenter.init()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host is not a MainActivity; these assignments
        // also fill the activity fields for instances made through the empty constructor.
        activityContext = context as MainActivity
        activityBinding = activityContext.binding

        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                GraphicsTools.convertDpToPx(33)
        )
        layoutParams.setMargins(
                ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
                ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
                0,
                0
        )

    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, which the fragment can outlive; any binding
        // access fails until onCreateView runs again.
        _binding = null
    }

    fun setAdapter(adapter: SocialTabAdapter?) {
        binding.socialPager.setAdapter(adapter)
        // With swiping off, the pager changes pages only through selectTab.
        binding.socialPager.setUserInputEnabled(false)
    }

    private fun setupTabs() {
        // Clears the strip so a rebuild starts empty. The fixed order gives positions 0 for
        // trainers, 1 for friends and 2 for requests, and updateBadges uses the same numbering in
        // getTabAt.
        toolbarBinding!!.socialTabs.removeAllTabs()

        toolbarBinding!!.socialTabs.addTab(
                toolbarBinding!!.socialTabs.newTab().setText(R.string.social_trainers_title)
        )
        toolbarBinding!!.socialTabs.addTab(
                toolbarBinding!!.socialTabs.newTab().setText(R.string.social_friends_title)
        )
        toolbarBinding!!.socialTabs.addTab(
                toolbarBinding!!.socialTabs.newTab().setText(R.string.social_requests_title)
        )

        // The listener is attached after the tabs, so TabLayout's automatic selection of the first
        // added tab is not reported to the presenter.
        toolbarBinding!!.socialTabs.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        presenter.onTabSelected(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                        // A tap on the tab that is already selected comes here instead of
                        // onTabSelected.
                        presenter.onTabReselected(tab.position)
                    }
                }
        )
    }

    fun updateBadges(page: Int) {
        // Gathers every emitted request; only its size is used, in the completion handler.
        val items: ArrayList<Friendship> = ArrayList<Friendship>()

        Rx.addDisposal(
                activityContext,
                FriendshipRx.getServerPendingIncomingRequests(activityContext)
                        .subscribe(
                                {
                                    items.add(it)
                                },
                                {
                                    // On error the badge and tab selection are left as they were,
                                    // and only the progress indicator is hidden.
                                    UiTools.showError(activityContext.binding.container, it)
                                    UiTools.hideProgress(activityContext)
                                },
                                {
                                    // For three pending requests, the badge view is made visible,
                                    // cleared with hideBadges, then given a count of 3; with none
                                    // it is hidden and cleared.
                                    if (items.size > 0) {
                                        toolbarBinding!!.socialBadgesView.visibility = View.VISIBLE
                                        UiTools.hideBadges(activityContext, toolbarBinding!!.socialBadgesView)
                                        UiTools.showBadge(
                                                activityContext,
                                                toolbarBinding!!.socialBadgesView,
                                                items.size,
                                                ResourceTools.getDimension(R.dimen.social_badge_vertical),
                                                ResourceTools.getDimension(R.dimen.social_badge_horizontal)
                                        )
                                    } else {
                                        toolbarBinding!!.socialBadgesView.visibility = View.GONE
                                        UiTools.hideBadges(
                                                activityContext,
                                                toolbarBinding!!.socialBadgesView
                                        )
                                    }

                                    // refresh the toolbar only while the social page is shown
                                    if (activityContext.presenter.page == 2) {
                                        // Hands the toolbar root to the activity again so the
                                        // updated badge is shown.
                                        activityContext.presenter.setCustomToolbar(
                                                toolbarBinding!!.root
                                        )
                                    }

                                    // Selecting a tab fires onTabSelected for the presenter, or
                                    // onTabReselected if page is already the selected tab.
                                    toolbarBinding!!.socialTabs.selectTab(
                                            toolbarBinding!!.socialTabs.getTabAt(page)
                                    )

                                    UiTools.hideProgress(activityContext)
                                }
                        )
        )
    }

    override fun getCustomToolbar(): View {
        // Hides the filter and shows the avatar in the activity's shared toolbar each time the
        // social toolbar is requested.
        activityBinding.toolbar.filter.visibility = View.GONE

        activityBinding.toolbar.avatar.visibility = View.VISIBLE
        activityBinding.toolbar.avatar.setOnClickListener {
            activityContext.presenter.onClickAvatar()
        }

        // LayoutInflater.from needs a non-null context, so this call works only while the fragment
        // is attached.
        toolbarBinding = ToolbarSocialBinding.inflate(LayoutInflater.from(context))
        setupTabs()

        return toolbarBinding!!.root
    }

    fun selectTab(tabIndex: Int) {
        // Moves only the pager; the tab strip read by getSelectedTab is not changed here, so the
        // two can differ.
        binding.socialPager.currentItem = tabIndex
    }

    fun getSelectedTab(): Int {
        return toolbarBinding!!.socialTabs.selectedTabPosition
    }
}
