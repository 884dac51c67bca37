/*
 * Swipe handling for a friend-request list. Swiping a row right shows an accept bar and swiping
 * left shows a decline bar. onChildDraw caps the row offset at buttonWidth. During a swipe it
 * installs a touch listener on the RecyclerView that, when the finger lifts or the gesture is
 * cancelled, calls the SocialInterface accept or decline callback if the drag went past
 * buttonWidth. The same release sets swipeBack, so convertToAbsoluteDirection then reports no
 * direction and the row returns to place instead of being swiped away.
 */
package club.ralrobex.fitness.ui_custom

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View.OnTouchListener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_adapter.SocialRequestListAdapter
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

class RequestSwipeController(
    private val adapter: SocialRequestListAdapter,
    private val listener: SocialInterface): ItemTouchHelper.Callback() {

    /**
     * Set when the finger lifts or the gesture is cancelled, and consumed once by
     * convertToAbsoluteDirection.
     */
    private var swipeBack = false
    private var buttonState: ButtonState = ButtonState.GONE
    /**
     * 120 dp in pixels, used both as the drag cap and as the accept or decline threshold.
     */
    private var buttonWidth: Int = GraphicsTools.convertDpToPx(120)

    /**
     * BUTTONS
     */

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

        // The listener is replaced on each swipe frame, and each one captures that frame's dX, so
        // the decision uses the offset of the last frame drawn before release.
        recyclerView.setOnTouchListener(
            OnTouchListener(function = {

                _ , event ->

                swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

                if (swipeBack) {

                    // Example: with buttonWidth 300 px, a release at dX -320 declines, while a
                    // release at -250 does nothing.
                    if (dX < - buttonWidth) {

                        buttonState = ButtonState.DECLINE
                        listener.onDeclineFriendship(viewHolder.adapterPosition)

                    } else if (dX > buttonWidth) {

                        buttonState = ButtonState.ACCEPT
                        listener.onAcceptFriendship(viewHolder.adapterPosition)

                    }

                }

                return@OnTouchListener false

            })
        )

    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {

        // Each bar is 200 dp wide (120 + 80), which is 80 dp more than the strip the capped row
        // can uncover.
        val buttonWidthWithoutPadding: Float = (buttonWidth + GraphicsTools.convertDpToPx(80)).toFloat()

        // These are the row's layout bounds. Both bars are drawn on every frame, and onChildDraw
        // draws the row afterwards on top of them.
        viewHolder.itemView.apply {

            val p = Paint()

            /* accept friend request */
            val leftButton =
                RectF(
                        left.toFloat(),
                        top.toFloat(),
                        left + buttonWidthWithoutPadding,
                        bottom - 6.toFloat())

            p.color = ResourceTools.getColor(R.color.button)
            c.drawRect(leftButton, p)

            drawText(ResourceTools.getString(R.string.friendship_request_accept),
                c, leftButton, p, ButtonState.ACCEPT)

            /* decline friend request */
            val rightButton =
                RectF(
                        right - buttonWidthWithoutPadding,
                        top.toFloat(),
                        right.toFloat(),
                        bottom - 6.toFloat())

            p.color = ResourceTools.getColor(R.color.red)
            c.drawRect(rightButton, p)

            drawText(ResourceTools.getString(R.string.friendship_request_decline),
                c, rightButton, p, ButtonState.DECLINE)

        }

    }

    private fun drawText(text: String, c: Canvas, button: RectF, p: Paint, side: ButtonState) {

        val textSize = ResourceTools.getDimension(R.dimen.friendship_swipe_text_size)

        with(p) {

            color = Color.WHITE
            isAntiAlias = true
            this.textSize = textSize.toFloat()

            val textWidth = measureText(text)

            if (side == ButtonState.ACCEPT) {
                // The accept label starts half its own width from the canvas origin, and the
                // decline label starts at the bar's centre. For both, the baseline is the bar
                // centre plus half the text size.
                c.drawText(text, textWidth  / 2, button.centerY() + textSize / 2, this)
            } else if (side == ButtonState.DECLINE) {
                c.drawText(text, button.centerX(), button.centerY() + textSize / 2, this)
            }

        }

    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {

        // Only the offset passed to super is capped; the touch listener still receives the raw dX.
        var newDx = dX

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        }

        // Example: with buttonWidth 300 px, dX 450 draws the row at 300 and dX -450 draws it at
        // -300.
        if (dX >= buttonWidth) {

            newDx = buttonWidth.toFloat()

        } else if (dX <= - buttonWidth) {

            newDx = - buttonWidth.toFloat()

        }

        drawButtons(c, viewHolder)
        super.onChildDraw(c, recyclerView, viewHolder, newDx, dY, actionState, isCurrentlyActive)

    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder): Int {
        // No drag directions are allowed, only horizontal swipes.
        return makeMovementFlags(
            0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder): Boolean {
        // Reordering rows is never allowed.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // Both directions only refresh the row so it is redrawn in place; nothing is removed here,
        // because accept and decline come from the touch listener.
        when(direction) {

            ItemTouchHelper.LEFT -> {
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }

            ItemTouchHelper.RIGHT -> {
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }

        }

    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {

        // Reporting direction 0 once after release stops ItemTouchHelper from completing the
        // swipe, so the row goes back to its place.
        if (swipeBack) {

            swipeBack = false
            return 0

        }

        return super.convertToAbsoluteDirection(flags, layoutDirection)

    }

}
