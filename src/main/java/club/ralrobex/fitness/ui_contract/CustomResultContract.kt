/*
 * Wraps an Intent launch so the result comes back tagged with the requestCode read at launch and
 * the activity's resultCode, letting one launcher serve several requests.
 */
package club.ralrobex.fitness.ui_contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

open class CustomResultContract: ActivityResultContract<Intent, Intent>() {

    var requestCode: Int = -1

    override fun createIntent(context: Context, input: Intent): Intent {
        // This is -1 only when the Intent has no extras; a bundle without the key gives 0.
        requestCode = input.extras?.getInt("requestCode") ?: -1
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        return (intent?.putExtra("requestCode", requestCode)?: Intent().putExtra("requestCode", requestCode))
            .putExtra("resultCode", resultCode)
    }

}
