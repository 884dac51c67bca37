/*
 * Carries the launch Intent's requestCode and MediaStore.EXTRA_OUTPUT Uri across the activity
 * round trip. It puts both, plus the resultCode, on the result Intent, so the caller can match the
 * result to its request and output location.
 */
package club.ralrobex.fitness.ui_contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class PhotoResultContract: ActivityResultContract<Intent, Intent>() {

    var requestCode: Int = -1
    /**
     * Stays Uri.EMPTY when the launch Intent had no output extra.
     */
    private var photoUri: Uri = Uri.EMPTY

    override fun createIntent(context: Context, input: Intent): Intent {
        requestCode = input.extras?.getInt("requestCode") ?: -1
        input.extras?.get(MediaStore.EXTRA_OUTPUT)?.let {
            photoUri = it as Uri
        }
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        return (intent?.putExtra("requestCode", requestCode)?: Intent().putExtra("requestCode", requestCode))
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .putExtra("resultCode", resultCode)
    }

}
