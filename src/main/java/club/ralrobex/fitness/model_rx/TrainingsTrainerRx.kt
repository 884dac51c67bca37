package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

object TrainingsTrainerRx {
    /** The signed-in trainer's upcoming trainings, one by one. Callers name the screen that asks. */
    fun getServerTrainings(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().getTrainerUpcomingTrainings() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()
}
