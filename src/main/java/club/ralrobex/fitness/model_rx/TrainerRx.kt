package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** Trainers. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object TrainerRx {
    /** The club's trainers, one by one. */
    fun getServerTrainers(activity: Any?): Observable<Trainer> =
        Observable.defer { JwtRouter.getInstance().getTrainers() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    fun getServerTrainer(activity: Any?, trainerId: Int): Observable<Trainer> =
        Observable.defer { JwtRouter.getInstance().getTrainerInfo(trainerId) }.flatMap { Rx.body(it) }.onMain()

    /** The signed-in trainer's own nickname and description. */
    fun updateTrainerInfo(activity: Any?, nickName: String, about: String): Observable<Trainer> =
        Observable.defer { JwtRouter.getInstance().updateTrainerInfo(nickName, about) }.flatMap { Rx.body(it) }.onMain()

    /** The services a trainer may offer (club and service pairs), for a new trainer service. */
    fun getAvailableServices(activity: Any?): Observable<List<TrainerService>> =
        Observable.defer { JwtRouter.getInstance().getAvailableServices() }.flatMap { Rx.body(it) }.onMain()

    /** price in minor units. */
    fun createTrainerService(activity: Any?, clubId: Int, serviceId: Int, price: Int, trainingsCount: Int): Observable<TrainerService> =
        Observable.defer { JwtRouter.getInstance().createTrainerService(clubId, serviceId, price, trainingsCount) }
            .flatMap { Rx.body(it) }.onMain()

    fun updateTrainerService(activity: Any?, serviceToTrainerId: Int, price: Int, published: Boolean): Observable<TrainerService> =
        Observable.defer { JwtRouter.getInstance().updateTrainerService(serviceToTrainerId, price, published) }
            .flatMap { Rx.body(it) }.onMain()
}
