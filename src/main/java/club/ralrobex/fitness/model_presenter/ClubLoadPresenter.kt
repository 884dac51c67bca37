/*
 * Shows one club's current load and the clients inside it, for the club id passed as the "clubId"
 * extra. init sets up the toolbar and list, then calls load, which also runs on pull-to-refresh.
 * load starts two independent requests. The first fetches all clubs' loads, keeps this club's
 * entry and hands it to showLoad. The second fetches the clients now in the club for the adapter.
 * Only the clients request stops the refresh spinner.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.model_adapter.ClientListAdapter
import club.ralrobex.fitness.model_rx.ClubLoadRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.ClubLoadActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ClubLoadPresenter(val activity: ClubLoadActivity) {

    /**
     * Read once when the presenter is built; it is 0 when the extra is missing.
     */
    private val clubId = activity.intent.getIntExtra("clubId", 0)
    private val adapter = ClientListAdapter(activity)

    fun init() {
        val binding = activity.binding
        binding.toolbar.closeButton.setOnClickListener { activity.onBackPressed() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.clientsList.adapter = adapter
        binding.refresh.setOnRefreshListener { load() }
        load()
    }

    /** The club's load and the clients in it now. */
    fun load() {
        Rx.addDisposal(activity, ClubLoadRx.getNetworkClubsLoad(activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loads ->
                loads.firstOrNull { it.clubId == clubId }?.let { showLoad(it) }
            }, {
                UiTools.showError(activity.binding.container, it)
            }))
        Rx.addDisposal(activity, ClubLoadRx.getClientsNowInClub(activity, clubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ clients ->
                adapter.updateList(clients)
                // An empty client list shows the "no client in club" message instead of an empty
                // list.
                activity.binding.noClientInClub.visibility = if (clients.isEmpty()) View.VISIBLE else View.GONE
                activity.binding.refresh.isRefreshing = false
            }, {
                UiTools.showError(activity.binding.container, it)
                activity.binding.refresh.isRefreshing = false
            }))
    }

    /**
     * As on the dashboard: the woman bar shows everyone inside and the man bar the men within it;
     * over capacity the woman bar is full and the man bar keeps the men's share.
     */
    private fun showLoad(clubLoad: ClubLoad) {
        val binding = activity.binding
        // Both bars share capacity as their max. The man bar sits on top of the woman bar, which
        // holds everyone inside.
        val total = clubLoad.malesInside + clubLoad.femalesInside
        binding.toolbar.toolbarTitle.text = clubLoad.clubName
        binding.total.text = total.toString()
        binding.manValue.text = clubLoad.malesInside.toString()
        binding.womanValue.text = clubLoad.femalesInside.toString()
        binding.manProgress.max = clubLoad.capacity
        binding.womanProgress.max = clubLoad.capacity
        // Example with capacity 50, 30 men and 30 women: total 60 is over capacity, so the man bar
        // gets 30*50/60 = 25 and the woman bar is full at 50. With 10 men and 20 women, the bars
        // get 10 and 30. The division truncates and only runs when total exceeds capacity.
        if (total > clubLoad.capacity) {
            binding.manProgress.progress = clubLoad.malesInside * clubLoad.capacity / total
            binding.womanProgress.progress = clubLoad.capacity
        } else {
            binding.manProgress.progress = clubLoad.malesInside
            binding.womanProgress.progress = total
        }
    }

    /** A client's screen. */
    fun onGetClient(position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION, opens nothing.
        if (position < 0) return
        UiTools.openActivity(activity, ClientActivity::class.java, false, false,
            mapOf("clientId" to adapter.list[position].clientId))
    }
}
