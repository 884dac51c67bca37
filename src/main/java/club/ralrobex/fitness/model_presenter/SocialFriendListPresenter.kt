/*
 * Loads the client's friends from the server into a list and opens a tapped friend's profile.
 * init() hands the adapter to the fragment. Every onResume() binds pull-to-refresh again and
 * reloads. Each load replaces the adapter's whole list.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.model_adapter.SocialFriendListAdapter
import club.ralrobex.fitness.model_rx.FriendshipRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.ui_fragment.SocialFriendListFragment

/**
 * The client's friends; a row opens the friend, as a trainer when the friend is one.
 */
class SocialFriendListPresenter(fragment: SocialFriendListFragment) {
    var fragment: SocialFriendListFragment
    private val adapter: SocialFriendListAdapter

    init {
        this.fragment = fragment
        adapter = SocialFriendListAdapter(fragment)
    }

    fun init() {
        fragment.initListFriends(adapter)
    }

    fun onResume() {
        fragment.setRefreshListener { update() }
        // The list is fetched again on every resume, not only the first.
        update()
    }

    private fun update() {
        fragment.showProgress()
        // toList gathers every friend the stream emits into one list, so the adapter is updated
        // once, after the last friend arrives. An empty result switches the fragment to its empty
        // state.
        Rx.addDisposal(fragment.activityContext, FriendshipRx.getServerFriends(fragment.activityContext).toList()
            .subscribe({ friends ->
                adapter.updateList(friends)
                fragment.showListFriends(friends.isNotEmpty())
                fragment.hideProgress()
            }, { error ->
                fragment.hideProgress(error)
            }))
    }

    fun onGetSocial(position: Int) {
        val friend = adapter.list[position]
        // A positive trainerId marks a friend who is a trainer; otherwise the friend is opened by
        // clientId.
        if (friend.trainerId > 0) fragment.openTrainer(friend.trainerId) else fragment.openClient(friend.clientId)
    }
}
