/*
 * Shows a screen where a new password is entered twice. It hands both values to a presenter built
 * from the launching intent's extras and attaches live text watchers to both fields. The presenter
 * is initialised on every start and resume, and the class name is passed to Rx.dispose on destroy.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityPasswordResetBinding
import club.ralrobex.fitness.model_presenter.PasswordResetPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools

import java.util.Objects

class PasswordResetActivity : BaseActivity() {
    /**
     * Created on first use, so the intent extras are read only once something touches the
     * presenter.
     */
    val presenter by lazy { PasswordResetPresenter(this, intent.extras) }
    val binding by lazy { ActivityPasswordResetBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.saveButton.setOnClickListener {
            // Objects.requireNonNull throws if either field's Editable is null; otherwise both
            // strings go to the presenter as typed.
            presenter.onSetPassword(
                Objects.requireNonNull(binding.passwordNewEdit.text).toString(),
                Objects.requireNonNull(binding.passwordConfirmEdit.text).toString()
            )
        }

        // Each watcher gets its own progress bar and label first, then both labels and both fields
        // in a fixed order. So the two watchers differ only in their first two arguments.
        binding.passwordNewEdit.addTextChangedListener(UiTools.getTextWatcher(
            binding.complexPasswordProgress,
            binding.complexPasswordLabel,
            binding.complexPasswordLabel,
            binding.complexConfirmLabel,
            binding.passwordNewEdit,
            binding.passwordConfirmEdit)
        )

        binding.passwordConfirmEdit.addTextChangedListener(UiTools.getTextWatcher(
            binding.complexConfirmProgress,
            binding.complexConfirmLabel,
            binding.complexPasswordLabel,
            binding.complexConfirmLabel,
            binding.passwordNewEdit,
            binding.passwordConfirmEdit)
        )

        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Called from both onStart and onResume, so a fresh launch runs init twice.
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

}
