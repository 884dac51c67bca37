/*
 * The apply button sends the three typed passwords to the presenter, and each of the two
 * new-password fields gets its own strength watcher. The presenter is initialised in every
 * onStart, and the Rx work under the class name is disposed in onDestroy.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityPasswordChangeBinding
import club.ralrobex.fitness.model_presenter.PasswordChangePresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools

/**
 * The signed-in client's new password, given the current one; the new one's strength is shown as
 * it is typed. Opened from the profile, no extras.
 */
class PasswordChangeActivity : BaseActivity() {
    val presenter by lazy { PasswordChangePresenter(this) }
    val binding by lazy { ActivityPasswordChangeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The texts are read at the tap, not at creation, so the presenter gets what the fields
        // hold then.
        binding.applyButton.setOnClickListener {
            presenter.onChangePassword(
                binding.passwordOldEdit.text.toString(),
                binding.passwordNewEdit.text.toString(),
                binding.passwordConfirmEdit.text.toString()
            )
        }

        // The same pair of watchers as the recovery's new-password screen.
        binding.passwordNewEdit.addTextChangedListener(UiTools.getTextWatcher(
            binding.complexPasswordProgress,
            binding.complexPasswordLabel,
            binding.complexPasswordLabel,
            binding.complexConfirmLabel,
            binding.passwordNewEdit,
            binding.passwordConfirmEdit)
        )
        // Differs from the first watcher only in its first two arguments: the confirm field's own
        // progress bar and label.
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
        // In onStart, not onCreate, so it runs again each time the screen comes back to the front.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
