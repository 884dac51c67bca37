/*
 * Loads the club's trainers from the server into a list and opens a tapped trainer's profile.
 * init() hands the adapter to the fragment, and each onResume() binds pull-to-refresh again and
 * reloads the whole list.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.model_adapter.SocialTrainerListAdapter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.ui_fragment.SocialTrainerListFragment

/**
 * The club's trainers with their rating; a row opens the trainer.
 */
class SocialTrainerListPresenter(fragment: SocialTrainerListFragment) {
    var fragment: SocialTrainerListFragment
    private val adapter: SocialTrainerListAdapter

    init {
        this.fragment = fragment
        adapter = SocialTrainerListAdapter(fragment)
    }

    fun init() {
        fragment.initListTrainers(adapter)
    }

    fun onResume() {
        fragment.setRefreshListener { update() }
        update()
    }

    private fun update() {
        fragment.showProgress()
        // toList gathers every trainer before the adapter is updated once; an empty list shows the
        // empty state.
        Rx.addDisposal(fragment.activityContext, TrainerRx.getServerTrainers(fragment.activityContext).toList()
            .subscribe({ trainers ->
                adapter.updateList(trainers)
                fragment.showListTrainers(trainers.isNotEmpty())
                fragment.hideProgress()
            }, { error ->
                fragment.hideProgress(error)
            }))
    }

    fun onGetSocial(position: Int) {
        fragment.openTrainer(adapter.list[position].trainerId)
    }
}
