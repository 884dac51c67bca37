/*
 * Runs the main screen of a MainActivity: the bottom navigation tabs, the toolbar's title, logo
 * and custom view, the avatar, and the badge counts on tabs and avatar. Each tab's fragment is
 * built once, kept in a map keyed by its TAB_* index, and swapped into R.id.content. The contract
 * tab is the exception: it fetches the client and starts a contract activity through
 * resultLauncher, and any result from it resets the screen to the dashboard. Badge counts live in
 * fields, and the tab badges built once setupNavigation's client fetch completes start from them.
 * init must run before showFragment, and methods that use client!! need a client fetch to have
 * succeeded first.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.model_rx.AvatarRx
import club.ralrobex.fitness.model_rx.ChatRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.NotificationRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.model_rx.TrainingsClientRx
import club.ralrobex.fitness.model_rx.TrainingsTrainerRx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ContractActivity
import club.ralrobex.fitness.ui_activity.ContractListActivity
import club.ralrobex.fitness.ui_activity.EntranceActivity
import club.ralrobex.fitness.ui_activity.LoginActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.ProfileActivity
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface
import club.ralrobex.fitness.ui_fragment.ChatListFragment
import club.ralrobex.fitness.ui_fragment.DashboardFragment
import club.ralrobex.fitness.ui_fragment.NotificationFragment
import club.ralrobex.fitness.ui_fragment.ScheduleFragment
import club.ralrobex.fitness.ui_fragment.SocialFragment

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.badge.BadgeDrawable
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

/**
 * All views are reached through activityContext.binding. The fields below carry state between
 * asynchronous fetches and the badges or fragments they update.
 */
class MainPresenter(val activityContext: MainActivity) {
    /**
     * Each tab badge stays null until setupNavigation completes, so the update methods write
     * through safe calls and store the number in the matching *Count field, which seeds the badge
     * once it is built.
     */
    var socialBadge: BadgeDrawable? = null
    var socialBadgeCount: Int = 0
    var trainingBadge: BadgeDrawable? = null
    var trainingBadgeCount: Int = 0
    var chatBadge: BadgeDrawable? = null
    var chatBadgeCount: Int = 0
    var contractBadge: BadgeDrawable? = null
    var contractBadgeCount: Int = 0
    /**
     * One-shot arguments for the next fragment that showFragment shows; showFragment clears it
     * after that attempt, even when setArguments is refused.
     */
    var fragmentBundle: Bundle? = null
    /**
     * Tab fragments keyed by TAB_* index; null until init creates the map, and showFragment
     * dereferences it with !!, so init has to come first.
     */
    private var fragments: HashMap<Int, Fragment?>? = null
    /**
     * Index of the last tab passed to showFragment; onClickAvatar sends it to the profile screen
     * under "page", the same key that init reads.
     */
    var page: Int = 0
    /**
     * The custom view currently added to the app bar, kept so setCustomToolbar can remove it
     * before adding another.
     */
    private var toolbar: View? = null
    /**
     * Read only when the schedule fragment is first built; a later change does not reach the
     * cached fragment.
     */
    var isTrainer: Boolean = false
    /**
     * Last client fetched by setupNavigation or the contract branch of showFragment;
     * updateTrainingBadgeCount's filter and onReceiveMessage use it with !!, so they need one of
     * those fetches to have succeeded.
     */
    var client: Client? = null

    /**
     * Registered while the presenter is constructed, because the Activity Result API refuses
     * registration once the activity has started. This callback handles whatever the contract
     * screens return.
     */
    private val resultLauncher = activityContext.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null) {
            UiTools.showProgress(activityContext)
            Rx.addDisposal(
                activityContext,
                ClientRx.getServerClient(activityContext)
                    .subscribe(
                        ResultClientConsumer(this),
                        ResultErrorConsumer(this)
                    )
            )

            // Same steps as the dashboard branch of onNavigationItemSelected, plus removing any
            // custom toolbar view; the contract tab has no fragment of its own to stay on.
            activityContext.binding.toolbar.badgesView.visibility = View.VISIBLE
            setCustomToolbar(null)
            showFragment(TAB_DASHBOARD)
            activityContext.binding.toolbarAppbar.setExpanded(false, false)
            activityContext.binding.pager.visibility = View.GONE
            toggleToolbar(false)
            setCustomTitle(null, null)
            // Selects the dashboard item so the bar matches the fragment just shown.
            activityContext.binding.navigation.selectedItemId = R.id.navigation_dashboard
        }
    }

    /**
     * TAB_* values are both the keys of the fragment map and the indexes passed in the intent
     * extra under TAB_INDEX_KEY.
     */
    companion object {
        const val TAB_INDEX_KEY = "page"
        const val TAB_DASHBOARD = 0
        const val TAB_SCHEDULE = 1
        const val TAB_SOCIAL = 2
        const val TAB_CHATS = 3
        const val TAB_CONTRACT = 4
        const val UPDATE_CLIENT_TRAININGS = 1
        const val UPDATE_TRAINER_TRAININGS = 2
        const val UPDATE_SOCIAL_REQUEST = 3
        const val UPDATE_CONTRACTS = 4
    }

    /**
     * Opens a NotificationFragment for an intent that carries a mailing. It is added on top of
     * R.id.container under the back stack name "notification_frag", which onNavigationItemSelected
     * pops before switching tabs.
     */
    fun onNewIntent(intent: Intent?) {
        // Check if the intent contains any extra data
        if (intent != null && intent.extras != null) {
            // Retrieve the data from the intent
            val data = intent.extras!!
            // -1 marks a missing mailing. An intent with extras but no "mailingId" key gets -1
            // here and is ignored.
            val mailingId = data.getInt("mailingId", -1)
            if (mailingId != -1) {
                // Absent keys fall back to the empty string rather than null.
                val title = data.getString("Title", "")
                val body = data.getString("Body", "")
                val imageUrl = data.getString("ImageUrl", "")
                // A notification arriving this way is always passed to the fragment as unread.
                val isRead = false
                val bundle = bundleOf(
                    "mailingId" to mailingId,
                    "Title" to title,
                    "Body" to body,
                    "ImageUrl" to imageUrl,
                    "isRead" to isRead)
                val fragment = NotificationFragment()
                fragment.setArguments(bundle)
                // Uses add rather than replace, on R.id.container and not the tabs' R.id.content,
                // so the notification covers the current tab without removing it.
                activityContext.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .addToBackStack("notification_frag")
                    .commit()
            }
        }
    }

    /**
     * Sets up the screen in order: initials first, then the photo avatar, which loads
     * asynchronously and uses the initials as its placeholder. The fragment map is created before
     * showPage can call showFragment. The tab to open comes from the launching intent.
     */
    fun init(){
        setupNameAvatar(activityContext.binding.toolbar.avatar)
        setupAvatar(activityContext.binding.toolbar.avatar, true)
        fragments = HashMap()
        // Built now, whatever tab shows first: the dashboard registers its result launcher here.
        fragments!![TAB_DASHBOARD] = DashboardFragment.newInstance(activityContext)
        showAvatar()
        activityContext.binding.toolbarAppbar.setExpanded(false, false)
        activityContext.binding.pager.visibility = View.GONE
        toggleToolbar(false)
        setCustomTitle(null, null)
        setupSwipeRefresh()
        // With no "page" extra, the dashboard is opened.
        page = activityContext.intent.getIntExtra(TAB_INDEX_KEY, TAB_DASHBOARD)
        showPage()
        ChatService.start(activityContext.binding.container, activityContext)
        activityContext.binding.toolbar.badgesView.visibility = View.VISIBLE
    }

    /**
     * Shows the fragment named by the intent extra, not by the page field; when called from init
     * both hold the same index. It then marks the matching navigation item and starts the client
     * fetch that attaches the item listener and badges.
     */
    fun showPage(){
        showFragment(activityContext.intent.getIntExtra(TAB_INDEX_KEY, TAB_DASHBOARD))
        when(page){
            TAB_DASHBOARD -> activityContext.binding.navigation.selectedItemId = R.id.navigation_dashboard
            TAB_SCHEDULE -> activityContext.binding.navigation.selectedItemId = R.id.navigation_schedule
            TAB_SOCIAL -> activityContext.binding.navigation.selectedItemId = R.id.navigation_social
            TAB_CHATS -> activityContext.binding.navigation.selectedItemId = R.id.navigation_chats
            TAB_CONTRACT -> activityContext.binding.navigation.selectedItemId = R.id.navigation_contract
        }
        // The item listener and the four badges are set only when the client fetch completes. If
        // it fails, neither exists. Until then the update*BadgeCount methods only keep the counts,
        // which the badges start with.
        setupNavigation()
    }
    /**
     * Returns true for the five known items and false for any other id, which tells the navigation
     * bar to leave its selection unchanged.
     */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        // pop the notification fragments before switching tabs: a push's or the hub's notification
        // ("notification_frag"), then the hub; a name not on the back stack pops nothing
        if (activityContext.supportFragmentManager.backStackEntryCount > 0) {
            activityContext.supportFragmentManager.popBackStack("notification_frag", POP_BACK_STACK_INCLUSIVE)
            activityContext.supportFragmentManager.popBackStack("notification_hub_frag", POP_BACK_STACK_INCLUSIVE)
        }

        var consumed = true
        when (item.itemId) {
            R.id.navigation_dashboard -> {
                activityContext.binding.toolbar.badgesView.visibility = View.VISIBLE
                showFragment(TAB_DASHBOARD)
                activityContext.binding.toolbarAppbar.setExpanded(false, false)
                activityContext.binding.pager.visibility = View.GONE
                toggleToolbar(false)
                setCustomTitle(null, null)
            }
            R.id.navigation_schedule -> {
                // The schedule tab is the only tab that hides the toolbar's badge view.
                activityContext.binding.toolbar.badgesView.visibility = View.GONE
                showFragment(TAB_SCHEDULE)
                activityContext.binding.toolbarAppbar.setExpanded(false, false)
                activityContext.binding.pager.visibility = View.GONE
                toggleToolbar(false)
                setCustomTitle(ResourceTools.getString(R.string.schedule_client_title), null)
            }
            R.id.navigation_social -> {
                activityContext.binding.toolbar.badgesView.visibility = View.VISIBLE
                showFragment(TAB_SOCIAL)
                activityContext.binding.toolbarAppbar.setExpanded(false, false)
                activityContext.binding.pager.visibility = View.GONE
                toggleToolbar(false)
                setCustomTitle(ResourceTools.getString(R.string.social_title), null)
            }
            R.id.navigation_chats -> {
                activityContext.binding.toolbar.badgesView.visibility = View.VISIBLE
                showFragment(TAB_CHATS)
                activityContext.binding.toolbarAppbar.setExpanded(false, false)
                activityContext.binding.pager.visibility = View.GONE
                toggleToolbar(false)
                setCustomTitle(ResourceTools.getString(R.string.social_chats_title), null)
            }
            // Only calls showFragment, which starts an activity for this tab, so the toolbar,
            // title and badge view stay as the previous tab left them.
            R.id.navigation_contract -> {
                showFragment(TAB_CONTRACT)
            }
            else -> consumed = false
        }
        return consumed
    }

    /**
     * Nothing is reloaded here: a pull only shows the spinner, which is cleared on the main thread
     * 1000 ms later.
     */
    private fun setupSwipeRefresh() {
        activityContext.binding.refresh.setOnRefreshListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activityContext.binding.refresh.isRefreshing = false
            }, 1000L)
        }
    }

    /**
     * The third lambda runs only after the fetch completes without error. It attaches the
     * activity's item listener and builds all four tab badges from the counts stored so far, so
     * counts computed before this point are not lost.
     */
    private fun setupNavigation(){
        Rx.addDisposal(activityContext, ClientRx.getServerClient(activityContext)
            .subscribe(
                { iclient ->
                    client = iclient
                    activityContext.binding.navigation.visibility = View.VISIBLE
                }, { e ->
                    UiTools.showError(activityContext.binding.container, e)
                    // Progress is hidden here only on error; on success this method leaves the
                    // indicator to other callers.
                    UiTools.hideProgress(activityContext)
                }) {
            activityContext.binding.navigation.setOnItemSelectedListener(activityContext.navigationListener)
            socialBadge = UiTools.bottomBadge(
                activityContext.binding.navigation, R.id.navigation_social,
                socialBadgeCount)
            trainingBadge = UiTools.bottomBadge(
                activityContext.binding.navigation, R.id.navigation_schedule,
                trainingBadgeCount)
            chatBadge = UiTools.bottomBadge(
                activityContext.binding.navigation, R.id.navigation_chats,
                chatBadgeCount)
            contractBadge = UiTools.bottomBadge(
                activityContext.binding.navigation, R.id.navigation_contract,
                contractBadgeCount)
        })
    }

    /**
     * Records the tab, then reuses a cached fragment or builds one on first visit. The contract
     * tab is never cached, so each selection runs its branch again and returns before any fragment
     * transaction, leaving the previous fragment in R.id.content. The fragment then receives any
     * pending fragmentBundle and replaces R.id.content.
     */
    fun showFragment(position: Int) {
        val fragment: Fragment?
        var tag = ""
        page = position // keep updating last page selected
        // Only the chat list gets a tag, so it can be looked up by "chatlist_frag" once it is
        // shown.
        if ( position == TAB_CHATS ) tag = "chatlist_frag"
        if (fragments!!.containsKey(position)) {
            fragment = fragments!![position]
        } else {
            // Runs on the first build of each tab and on every contract selection, refreshing the
            // avatar and contract badges.
            updateContractBadgeCount()
            when (position) {
                TAB_DASHBOARD -> fragment = DashboardFragment.newInstance(activityContext)
                TAB_SCHEDULE -> fragment = ScheduleFragment.newInstance(activityContext, isTrainer)
                TAB_SOCIAL -> fragment = SocialFragment.newInstance(activityContext)
                TAB_CHATS -> fragment = ChatListFragment.newInstance(activityContext)
                TAB_CONTRACT -> {
                    UiTools.showProgress(activityContext)
                    setCustomToolbar(null)
                    Rx.addDisposal(
                        activityContext,
                        ClientRx.getServerClient(activityContext)
                            .subscribe({ iclient: Client ->
                                client = iclient
                                // Exactly one contract opens it directly by id. For zero or two or
                                // more contracts, the list screen gets the whole client serialized
                                // with Gson under "clientId".
                                if (iclient.contracts.size == 1) {
                                    val contract = iclient.contracts[0] as ContractMain
                                    val intent = Intent(activityContext, ContractActivity::class.java)
                                    intent.putExtra("contractId", contract.contractId)
                                    resultLauncher.launch(intent)
                                } else {
                                    val intent = Intent(activityContext, ContractListActivity::class.java)
                                    val gson = Gson()
                                    val jsonClient = gson.toJson(iclient)
                                    intent.putExtra("clientId", jsonClient)
                                    resultLauncher.launch(intent)
                                    // Passing 0 for both animations makes the list screen appear
                                    // without a transition.
                                    activityContext.overridePendingTransition(0, 0)
                                }
                                UiTools.hideProgress(activityContext)
                            }, { e ->
                                UiTools.showError(activityContext.binding.container, e)
                                UiTools.hideProgress(activityContext)
                            }) {
                                UiTools.hideProgress(activityContext)
                            })
                    // Returns before caching, so TAB_CONTRACT never enters the map and page stays
                    // TAB_CONTRACT.
                    return
                }
                else -> fragment = null
            }
            // Caches whatever the branch produced, including null for an index not listed above.
            fragments!![position] = fragment
        }
        if (fragmentBundle != null) {
            try {
                // setArguments throws IllegalStateException once a fragment is added, which can
                // happen for a cached fragment; those arguments are then dropped.
                fragment!!.setArguments(fragmentBundle)
            } catch (e: IllegalStateException) {
                // arguments can't be set on a fragment that is already added
            }
            fragmentBundle = null
        }
        // commit throws IllegalStateException after the activity has saved its state. The
        // exception is only printed, so that tab is not shown, although page has already been
        // updated.
        try {
            activityContext.supportFragmentManager
                .beginTransaction().replace(R.id.content, fragment!!, tag).commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Fragments that provide a custom toolbar get it installed in the app bar; other fragments
     * leave the current custom view in place.
     */
    fun onAttachFragment(fragment: Fragment) {
        if (fragment is CustomToolbarInterface) {
            val customToolbar: View? = fragment.getCustomToolbar()
            setCustomToolbar(customToolbar)
        }
    }

    /**
     * Keeps at most one custom view in the app bar. Passing view A and then B removes A before
     * adding B; passing null only removes the current view.
     */
    fun setCustomToolbar(view: View?) {
        if (toolbar != null) {
            activityContext.binding.toolbarAppbar.removeView(toolbar)
            toolbar = null
        }
        if (view != null) {
            toolbar = view
            activityContext.binding.toolbarAppbar.addView(view)
        }
    }

    /**
     * Fetches the client, applies its language, and opens the profile screen if TokenRx reports a
     * direct login, or the login screen if not. The progress indicator shown here is hidden on
     * error or on completion.
     */
    fun onClickAvatar() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(
            activityContext,
            ClientRx.getServerClient(activityContext)
                .subscribe({ iclient: Client ->
                    if (UiTools.showFaceID(iclient)) {
                        // There is no return after this call, so the profile or login screen is
                        // opened after it as well.
                        EntranceActivity.open(activityContext, false, true, iclient)
                    }
                    UiTools.setLanguage(
                        activityContext, LanguageRx.getLanguageCode(
                            iclient
                        )
                    )
                    if (TokenRx.isDirectLogged) {
                        val extra: MutableMap<String, Any> = HashMap()
                        val gson = Gson()
                        val jsonClient = gson.toJson(iclient)
                        extra["clientId"] = jsonClient
                        // The current tab index travels under "page", the same key init reads when
                        // the main screen is opened again.
                        extra["page"] = page
                        UiTools.openActivity(
                            activityContext,
                            ProfileActivity::class.java,
                            finish = false,
                            newTask = true,
                            extra
                        )
                    } else {
                        UiTools.openActivity(
                            activityContext, LoginActivity::class.java, true,
                            true
                        )
                    }
                }, { e ->
                    UiTools.showError(activityContext.binding.container, e)
                    UiTools.hideProgress(activityContext)
                }) {
                    UiTools.hideProgress(activityContext)
                })
    }

    /**
     * With a null title the logo shows and both text views are hidden. A title with a null
     * subtitle still makes the subtitle view visible, with no text; ("Social", null) shows only
     * "Social" and hides the logo.
     */
    fun setCustomTitle(title: String?, subtitle: String?) {
        if (title == null) {
            activityContext.binding.toolbar.toolbarTitle.visibility = View.GONE
            activityContext.binding.toolbar.toolbarSubtitle.visibility = View.GONE
            activityContext.binding.toolbar.logo.visibility = View.VISIBLE
        } else {
            activityContext.binding.toolbar.toolbarTitle.text = title
            activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE
            activityContext.binding.toolbar.toolbarSubtitle.text = subtitle
            activityContext.binding.toolbar.toolbarSubtitle.visibility = View.VISIBLE
            activityContext.binding.toolbar.logo.visibility = View.GONE
        }
    }

    /**
     * Every call in this class passes false, which gives the opaque R.color.background.
     */
    fun toggleToolbar(transparent: Boolean) {
        activityContext.binding.toolbar.toolbar.setBackgroundColor(
            activityContext.resources.getColor(
                if (transparent) android.R.color.transparent else R.color.background))
    }

    /**
     * With ignoreCache, the stored photo path of ClientRx.directClient is used when it exists, and
     * Glide also skips its memory cache. Otherwise the URI comes from AvatarRx. The current
     * drawable is the placeholder, so the initials stay until the photo loads.
     */
    fun setupAvatar(avatar: ImageView, ignoreCache: Boolean) {
        // A local value named Client; inside this method it shadows the Client type name.
        val Client = ClientRx.directClient
        var uriObservable: Observable<Uri>
        if (ignoreCache) {
            val photoPath = Client?.photo
            if (photoPath != null) {
                uriObservable = Observable.just(Uri.parse(photoPath))
            } else {
                uriObservable = AvatarRx.getAvatarUri(activityContext)
            }
        } else {
            uriObservable = AvatarRx.getAvatarUri(activityContext)
        }
        Rx.addDisposal(
            activityContext,
            uriObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ photoUri ->
                    if (photoUri != null && photoUri.toString().isNotEmpty()) {
                        Glide.with(activityContext)
                            .load(photoUri)
                            .apply(
                                RequestOptions()
                                    .transform(CircleCrop())
                                    .placeholder(avatar.drawable)
                                    .skipMemoryCache(ignoreCache)
                            )
                            .listener(AvatarRequestListener(this, avatar))
                            .into(avatar)
                    } else {
                        GraphicsTools.setAvatarCircle(null, avatar)
                    }
                    UiTools.hideProgress(activityContext)
                }, { e ->
                    UiTools.showError(activityContext.binding.container, e)
                    UiTools.hideProgress(activityContext)
                })
        )
    }

    /**
     * Draws the client's initials, upper-cased in bold white, on a round drawable in the primary
     * color. With no direct client, the name passed to getNameInitials is empty.
     */
    fun setupNameAvatar(avatar: ImageView) {
        val Client = ClientRx.directClient
        val fullName = Client?.getFullName() ?: ""
        val drawable = TextDrawable.builder()
            .beginConfig()
                .textColor(Color.WHITE)
                .useFont(UiTools.fontBold())
                .fontSize(GraphicsTools.convertDpToPx(13))
                .toUpperCase()
            .endConfig()
                .buildRound(StringTools.getNameInitials(fullName), ContextCompat.getColor(activityContext, R.color.colorPrimary))
        avatar.setImageDrawable(drawable)
    }

    fun showAvatar() {
        activityContext.binding.toolbar.closeButton.visibility = View.GONE
        activityContext.binding.toolbar.avatar.visibility = View.VISIBLE
    }

    /**
     * Counts pending trainings into the shared trainingBadgeCount field. A second stream for
     * trainer trainings is added only when the client has a trainer contract, and both streams add
     * to the same total. Each completion writes the running total to the badge, so the badge ends
     * at the sum once both streams finish; for example 2 client trainings and 3 trainer trainings
     * end at 5.
     */
    fun updateTrainingBadgeCount() {
        trainingBadgeCount = 0
        // The filter keeps trainings that the client has not accepted (null counts as not
        // accepted), whose trainer is not the client's own trainerId, and whose isGroupTraining is
        // exactly false, so a null group flag is excluded. It uses client!!.
        Rx.addDisposal(activityContext,
            TrainingsClientRx.getServerTrainings(activityContext)
                .filter { it.clientAccepted != true && it.trainerId != client!!.trainerId  && it.isGroupTraining == false }
                .subscribe(
                    { ++trainingBadgeCount },
                    { e ->
                        UiTools.showError(activityContext.binding.container, e)
                        UiTools.hideProgress(activityContext)
                    }) {
                trainingBadge?.number = trainingBadgeCount
                trainingBadge?.isVisible = trainingBadgeCount > 0
                UiTools.hideProgress(activityContext)
            })
        if (client?.isHasTrainerContract == true) {
            Rx.addDisposal(activityContext,
                TrainingsTrainerRx.getServerTrainings(activityContext)
                    .filter(TrainerTrainingFilter())
                    .subscribe(
                        { ++trainingBadgeCount },
                        { e ->
                            UiTools.showError(activityContext.binding.container, e)
                            UiTools.hideProgress(activityContext)
                        }) {
                    trainingBadge?.number = trainingBadgeCount
                    trainingBadge?.isVisible = trainingBadgeCount > 0
                    UiTools.hideProgress(activityContext)
                })
        }
    }

    /**
     * Each pending incoming friend request emitted adds one. The badge is set once the stream
     * completes and shows only when the count is above zero.
     */
    fun updateSocialBadgeCount() {
        socialBadgeCount = 0
        Rx.addDisposal(activityContext,
            FriendshipRx.getServerPendingIncomingRequests(activityContext)
                .subscribe(
                    { ++socialBadgeCount },
                    { e ->
                        UiTools.showError(activityContext.binding.container, e)
                        UiTools.hideProgress(activityContext)
                    }) {
                socialBadge?.number = socialBadgeCount
                socialBadge?.isVisible = socialBadgeCount > 0
                UiTools.hideProgress(activityContext)
            })
    }

    fun updateChatBadgeCount() {
        // The chat badge is unread room messages plus unread notifications. The notification count
        // is chained into onComplete so it is added after the rooms total, not raced against it.
        // Each call counts into its own total, so overlapping calls don't add to each other.
        var count = 0
        // Each room adds its unreadMessageCount. If the rooms fetch fails, onComplete does not
        // run, so notifications are not counted and the badge keeps its old number.
        Rx.addDisposal(activityContext,
            ChatRx.getClientRooms(activityContext)
                .subscribe(
                    { chat ->
                        count += chat.unreadMessageCount
                    },
                    { e ->
                        UiTools.showError(activityContext.binding.container, e)
                        UiTools.hideProgress(activityContext)
                    }) {
                updateNotificationBadgeCount(count)
            })
    }

    /** Adds the unread notifications to the rooms' count it is given and sets the badge once. */
    fun updateNotificationBadgeCount(roomsCount: Int) {
        // Example: 4 unread room messages plus 3 notifications, 1 of them read, gives a badge of
        // 6.
        var count = roomsCount
        Rx.addDisposal(activityContext,
            NotificationRx.getAllNotifications(activityContext)
                .subscribe(
                    { notifications ->
                        for (notification in notifications) {
                            if (!notification.isRead) ++count
                        }
                    },
                    { e ->
                        UiTools.showError(activityContext.binding.container, e)
                    }) {
                // Runs only after the notification stream completes without error; on error the
                // badge and chatBadgeCount are left as they were.
                chatBadgeCount = count
                chatBadge?.number = chatBadgeCount
                chatBadge?.isVisible = chatBadgeCount > 0
                UiTools.hideProgress(activityContext)
            })
    }

    /**
     * Fetches the client once and derives two totals: the contract tab badge, and the toolbar
     * avatar badge, which adds one for a missing payment mean. The lambda's client parameter
     * shadows the field, which this method does not update.
     */
    fun updateContractBadgeCount() {
        // Counted into this call's own total, so overlapping calls don't add to each other.
        var count = 0
        Rx.addDisposal(activityContext,
            ClientRx.getServerClient()
                .subscribe(
                    { client ->
                        for (contract in client.contracts) {
                            // A contract adds one if its status equals "In debt" ignoring case, or
                            // otherwise if its debt says to show; activation adds a further one.
                            // Both debt and activation must be non-null whenever they are reached.
                            // Example: an "in debt" contract whose activation shows adds 2.
                            if (contract.status.equals("In debt", true) || contract.debt!!.show()) ++count
                            if (contract.activation!!.show()) ++count
                        }
                        // the avatar badge also counts a missing payment mean
                        var profileCount = count
                        // Example: with the contracts above totalling 2 and no payment mean, the
                        // avatar badge shows 3 while the contract tab badge shows 2.
                        if (client.paymentMean == null) ++profileCount

                        if (profileCount > 0) {
                            // The avatar badge is updated from onNext, while the tab badge waits
                            // for completion, so a failed fetch touches neither badge.
                            val badge = activityContext.binding.toolbar.badgesView
                            UiTools.showBadge(
                                activityContext,
                                badge,
                                profileCount,
                                ResourceTools.getDimension(R.dimen.avatar_badge_vertical),
                                ResourceTools.getDimension(R.dimen.avatar_badge_horizontal)
                            )
                        } else UiTools.hideBadges(activityContext, activityContext.binding.toolbar.badgesView)

                    },
                    { e ->
                        UiTools.showError(activityContext.binding.container, e)
                        UiTools.hideProgress(activityContext)
                    }) {
                contractBadgeCount = count
                contractBadge?.number = contractBadgeCount
                contractBadge?.isVisible = contractBadgeCount > 0
                UiTools.hideProgress(activityContext)
            })
    }

    /**
     * Reacts only to unread messages; read must be non-null. Rather than adding one, it recounts
     * the whole chat badge from the server.
     */
    fun onReceiveMessage(message: ChatMessage) {
        if (!message.read!!) {
            // skip messages whose client or trainer id is this client's own
            if (message.clientId != null && message.clientId != 0 && message.clientId == client!!.clientId) return
            if (message.trainerId != null && message.trainerId != 0 && message.trainerId == client!!.trainerId) return
            updateChatBadgeCount()
        }
    }
}
