/*
 * Sets a shared flag when the observed lifecycle owner stops, so other code can tell the app was
 * minimised; nothing here resets it.
 */
package club.ralrobex.fitness.tools

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        /* при сворачивании приложения */

        isFromBackground = true
    }

    companion object {
        var isFromBackground = false
    }
}
