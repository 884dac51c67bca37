package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.util.Date

object TrainingsTrainerRx {
    /** The signed-in trainer's upcoming trainings, one by one. Callers name the screen that asks. */
    fun getServerTrainings(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().getTrainerUpcomingTrainings() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /** A group training set for the trainer: accepted or declined by its hash. */
    fun acceptGroupTraining(training: Training): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().acceptGroupTraining(training.trainingHash ?: "") }.flatMap { Rx.body(it) }.onMain()

    fun declineGroupTraining(training: Training): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().declineGroupTraining(training.trainingHash ?: "") }.flatMap { Rx.body(it) }.onMain()

    /** Invites the client to a personal training of a trainer service. */
    fun createPersonalTraining(clubId: Int, beginDate: Date, endDate: Date, clientId: Int, serviceToTrainerId: Int): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().createPersonalTraining(clubId, beginDate, endDate, clientId, serviceToTrainerId) }
            .flatMap { Rx.body(it) }.onMain()
}
