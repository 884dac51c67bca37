/*
 * Drives the Social tab of MainActivity as anna, on its trainers, friends and requests pages, and
 * checks the rows and what swipes write to friendships in server.data. open() signs in, starts the
 * main screen, switches to the Social tab, picks a page and returns that page's list. It keeps the
 * activity in screen so tests can read the intents it recorded. swipe() drags across one row and
 * draws the list once before lifting. confirmed() gives null while a friendship's confirmed field
 * is JSON null.
 */
package club.ralrobex.fitness.ui_fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity

import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main screen's Social tab, as Anna opens it from the bottom navigation. */
class SocialTabTest : StandInTest() {

    /**
     * Set only by open(), so each test must call open() before using it.
     */
    private lateinit var screen: MainActivity

    /** Anna's main screen on the Social tab's page (0 trainers, 1 friends, 2 requests); its list. */
    private fun open(page: Int, list: Int): RecyclerView {
        signIn("anna")
        screen = start(MainActivity::class.java)
        waitFor { screen.presenter.socialBadge != null }
        screen.findViewById<View>(R.id.navigation_social)!!.performClick()
        // Anna has requests: their badge shows once the tab has counted them and picked its page.
        shown { screen.findViewById(R.id.socialBadgesView) }
        (shown { screen.findViewById(R.id.socialTabs) } as TabLayout).getTabAt(page)!!.view.performClick()
        return shown { screen.findViewById(list) } as RecyclerView
    }

    private fun name(list: RecyclerView, position: Int) = (shown { list.row(position, R.id.name) } as TextView).text.toString()

    private fun confirmed(friendshipId: Int) = server.data.list("friendships").find("friendshipId", friendshipId)!!
        .get("confirmed").let { if (it.isJsonNull) null else it.asBoolean }

    /** A finger across the row past its button: down, moves, the frame drawn, up. */
    private fun swipe(list: RecyclerView, position: Int, right: Boolean) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // With right true the drag goes from 10% to 90% of the list width; with false it goes from
        // 90% to 10%.
        val (from, to) = if (right) list.width * 0.1f to list.width * 0.9f else list.width * 0.9f to list.width * 0.1f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, row.top + row.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, from)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10) }
        // Drawing the list into a bitmap of its own size runs a draw pass while the row is dragged
        // out, before the finger lifts.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        touch(MotionEvent.ACTION_UP, to)
        waitFor { true }
    }

    @Test
    fun listsTheTrainersAndOpensOne() {
        val list = open(0, R.id.listTrainers)
        assertEquals("Coach Boris", name(list, 0))
        assertEquals("4.8", (list.row(0, R.id.ratingLabel) as TextView).text.toString())
        list.row(0, R.id.item)!!.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(TrainerActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("trainerId", 0))
    }

    @Test
    fun listsTheFriendsAndOpensOne() {
        val list = open(1, R.id.listFriends)
        assertEquals("Kuznetsov Fedor", name(list, 0))
        list.row(0, R.id.item)!!.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ClientActivity::class.java.name, opened.component!!.className)
        assertEquals(6, opened.getIntExtra("clientId", 0))
    }

    @Test
    fun acceptsARequestBySwipingRightAndDeclinesAnotherBySwipingLeft() {
        val list = open(2, R.id.listRequests)
        assertEquals("Volkova Elena", name(list, 0))
        assertEquals("Ivanov Boris", name(list, 1))
        swipe(list, 0, right = true)
        // Accepting friendship 2 sets confirmed to true, removes its row, and leaves the social
        // badge count at 1.
        waitFor { confirmed(2) == true && list.adapter!!.itemCount == 1 && screen.presenter.socialBadgeCount == 1 }
        assertEquals("Ivanov Boris", name(list, 0))
        swipe(list, 0, right = false)
        // Declining asks for confirmation first. Friendship 5 then gets confirmed false, and
        // noRequests shows once no request remains.
        answerDialog()
        waitFor { confirmed(5) == false }
        shown { screen.findViewById(R.id.noRequests) }
    }

    @Test
    fun showsTheRejectedRequests() {
        val list = open(2, R.id.listRequests)
        // Reading row 1's name first requires both rows to be bound before the rejected toggle is
        // clicked.
        name(list, 1)
        screen.findViewById<View>(R.id.checkRejectedRequests)!!.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Sokolova Galina", name(list, 0))
    }
}
