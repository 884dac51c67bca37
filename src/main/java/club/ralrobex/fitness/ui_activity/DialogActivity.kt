package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.databinding.ActivityDialogBinding

/**
 * A question opened for a result (extras Title, Text, Count, Variant1, Variant2). With Count 2
 * the client picks one of the two variants; Confirm gives RESULT_OK with the picked "Variant"
 * (0 or 1), Cancel and Close give RESULT_CANCELED.
 */
class DialogActivity : BaseActivity() {
    val binding by lazy { ActivityDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.closeButton.setOnClickListener { onBackPressed() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = intent.getStringExtra("Title")
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.refresh.isEnabled = false

        binding.text.text = intent.getStringExtra("Text")
        if (intent.getIntExtra("Count", 0) == 2) {
            binding.radioButton1.text = intent.getStringExtra("Variant1")
            binding.radioButton2.text = intent.getStringExtra("Variant2")
            binding.radioGroup.visibility = View.VISIBLE
        }
        binding.confirmButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("Variant", if (binding.radioButton2.isChecked) 1 else 0))
            finish()
        }
        binding.cancelButton.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
