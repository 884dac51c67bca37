package club.ralrobex.fitness.model_presenter

import android.view.View

import androidx.core.widget.doAfterTextChanged

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ReserveLockerActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReserveLockerPresenter(val activity: ReserveLockerActivity) {

    private val lockerId = activity.intent.getIntExtra(LOCKER_ID, 0)

    fun init() {
        val binding = activity.binding
        val own = activity.intent.getBooleanExtra(RESERVED_BY_CURRENT_CLIENT, false)
        binding.toolbar.closeButton.setOnClickListener { activity.onBackPressed() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.setText(R.string.profile_lockers)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        if (own) {
            binding.toolbar.toolbarSubtitle.setText(R.string.locker_reserved_by_current_client)
            binding.toolbar.toolbarSubtitle.visibility = View.VISIBLE
        }

        binding.lockerButton.text = activity.intent.getIntExtra(NUMBER, 0).toString()
        binding.reserveLockerButton.setText(if (own) R.string.locker_close else R.string.locker_reserve)
        binding.reserveLockerButton.setOnClickListener { onReserve() }
        // Each digit moves on to the next box.
        val digits = listOf(binding.numberOne, binding.numberTwo, binding.numberThree, binding.numberFour)
        digits.zipWithNext().forEach { (digit, next) -> digit.doAfterTextChanged { if (it?.length == 1) next.requestFocus() } }
    }

    fun onReserve() {
        val binding = activity.binding
        val pin = listOf(binding.numberOne, binding.numberTwo, binding.numberThree, binding.numberFour)
            .joinToString("") { it.text.toString() }
        if (!pin.matches(Regex("\\d{4}"))) {
            UiTools.showError(binding.container, Throwable(ResourceTools.getString(R.string.wrong_pin_format)))
            return
        }
        UiTools.showProgress(activity)
        Rx.addDisposal(activity, LockerRx.closeLocker(lockerId, pin.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.pinCodeLayout.visibility = View.GONE
                binding.reservedLayout.visibility = View.VISIBLE
                UiTools.hideProgress(activity)
            }, {
                UiTools.showError(binding.container, it)
                UiTools.hideProgress(activity)
            }))
    }

    companion object {
        const val LOCKER_ID = "lockerId"
        const val NUMBER = "number"
        const val RESERVED_BY_CURRENT_CLIENT = "reservedByCurrentClient"
    }
}
