/*
 * Client-side training requests, each a cold Observable sent on an io thread at subscription and
 * emitted on the main thread after Rx.body unwraps it. The list calls flatten the server's list
 * into single trainings, so an empty list completes with no items. The action calls all go through
 * call, which takes the JwtRouter request as a lambda with JwtRouter as receiver. getTimeSheet
 * uses HmacRouter instead and passes null for its second and third arguments.
 */
package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response

import java.util.Date

object TrainingsClientRx {
    /** The client's upcoming trainings, one by one. Callers name the screen that asks. */
    fun getServerTrainings(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().getClientUpcomingTrainings() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /**
     * The activity is ignored; only trainingId reaches the request.
     */
    fun getServerTraining(@Suppress("UNUSED_PARAMETER") activity: Any?, trainingId: Int): Observable<Training> =
        call { getTrainingInfo(trainingId) }

    /**
     * Only the training's trainingId is sent. The block flag and block id pass through exactly as
     * given.
     */
    fun registerForGroupTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int): Observable<Training> =
        call { registerForGroupTraining(training.trainingId, useTrainingBlock, clientTrainingBlockId) }

    fun unregisterFromGroupTraining(training: Training): Observable<Training> =
        call { unregisterFromGroupTraining(training.trainingId) }

    fun addToWaitingList(training: Training, useTrainingBlock: Boolean): Observable<Training> =
        call { addToWaitingList(training.trainingId, useTrainingBlock) }

    fun removeFromWaitingList(training: Training): Observable<Training> =
        call { removeFromWaitingList(training.trainingId) }

    /**
     * Takes the same three values as registerForGroupTraining, with the training reduced to its
     * trainingId.
     */
    fun acceptPersonalTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int): Observable<Training> =
        call { acceptPersonalTraining(training.trainingId, useTrainingBlock, clientTrainingBlockId) }

    fun declinePersonalTraining(training: Training): Observable<Training> =
        call { declinePersonalTraining(training.trainingId) }

    fun cancelPersonalTraining(training: Training): Observable<Training> =
        call { cancelPersonalTraining(training.trainingId) }

    /** Buys a block of trainings of a trainer service (the card is charged). */
    fun buyTrainingsBlock(serviceToTrainerId: Int): Observable<Training> =
        call { buyTrainingsBlock(serviceToTrainerId) }

    /** The club network's timetable (signed request), one training by one. */
    fun getTimeSheet(networkId: Int?, dateFrom: Date?, dateTo: Date?): Observable<Training> =
        Observable.defer { HmacRouter.instance.getTimeSheet(networkId, null, null, dateFrom, dateTo) }
            .flatMap { Rx.body(it) }.flatMapIterable { it }.onMain()

    /**
     * Inside the braces, names resolve to JwtRouter's methods, not to the same-named functions of
     * this object, because their parameters differ. defer fetches the instance and sends anew on
     * each subscription, so resubscribing (for example through retry) repeats the action on the
     * server.
     */
    private fun call(request: JwtRouter.() -> Observable<Response<Training>>): Observable<Training> =
        Observable.defer { JwtRouter.getInstance().request() }.flatMap { Rx.body(it) }.onMain()
}
