package club.ralrobex.fitness

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas

import club.ralrobex.fitness.ui_activity.LaunchActivity

import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * Starts the app on this machine (not one of the tests: `mvn -B test -Dtest=RunApp`, see README):
 * the stand-in server with stubs/server's sample data, then the launcher under Robolectric. It
 * prints the screen the launcher opens and saves a picture of it as target/launch.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp : StandInTest() {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = start(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        var next: Intent? = null
        waitFor { shadowOf(launch).nextStartedActivity.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val screen = start(Class.forName(next!!.component!!.className) as Class<Activity>, next!!)
        waitFor { true }
        val view = screen.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        File("target/launch.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app runs against the stand-in at ${server.url}; the launcher opened ${screen.javaClass.simpleName}: target/launch.png")
    }
}
