package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Locker
import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The club's lockers by type, and the type the client picked, kept for the locker screens. */
object LockerRx {
    class LockerData {
        var lockerTypes: List<LockerType> = emptyList()
        var pickedLockerType = 0
    }

    private val lockerData = LockerData()

    fun getLockerData(): LockerData = lockerData

    fun setPickedLockerType(position: Int) {
        lockerData.pickedLockerType = position
    }

    /** Reads the lockers from the server (Lockers/GetLockers) into the kept data. */
    fun getServerLockers(): Observable<LockerData> =
        Observable.defer { JwtRouter.getInstance().getLockers() }.flatMap { Rx.body(it) }.onMain()
            .map { lockerData.lockerTypes = it; lockerData }

    /** Closes the locker with the client's PIN (Lockers/CloseLocker), which reserves a free one for the client. */
    fun closeLocker(lockerId: Int, pin: Int): Observable<Locker> =
        Observable.defer { JwtRouter.getInstance().closeLocker(lockerId, pin) }.flatMap { Rx.body(it) }.onMain()
}
