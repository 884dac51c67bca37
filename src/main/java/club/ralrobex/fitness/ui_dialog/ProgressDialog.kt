package club.ralrobex.fitness.ui_dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.databinding.FragmentProgressBinding

/**
 * The loading indicator UiTools.showProgress/hideProgress put up under the tag "progress".
 */
class ProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentProgressBinding.inflate(inflater, container, false).root
    }

    /**
     * UiTools dismisses from the Rx computation thread too, possibly after onSaveInstanceState:
     * the dismissal runs on the main thread and allows state loss.
     */
    override fun dismiss() {
        val dismissal = Runnable { if (isAdded) dismissAllowingStateLoss() }
        if (Looper.myLooper() == Looper.getMainLooper()) dismissal.run()
        else Handler(Looper.getMainLooper()).post(dismissal)
    }
}
