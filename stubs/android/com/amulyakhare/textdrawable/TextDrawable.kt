// Stand-in for the TextDrawable library (com.amulyakhare.textdrawable), which no registry here
// serves: a plain coloured round shape with the text drawn in its middle, built through the
// builder members the app calls.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

class TextDrawable private constructor(private val text: String, color: Int, private val textPaint: Paint) :
    ShapeDrawable(OvalShape()) {

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The automatic size is fixed once, at half the height on the first draw, in a paint
        // shared by every drawable the builder makes; the library works out half the smaller side
        // on each draw.
        if (textPaint.textSize <= 0) textPaint.textSize = bounds.height() / 2f
        val y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint)
    }

    class Builder {
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = 0f
        }
        private var upperCase = false

        fun beginConfig() = this
        fun endConfig() = this
        fun textColor(color: Int) = apply { textPaint.color = color }
        fun useFont(font: Typeface) = apply { textPaint.typeface = font }
        fun fontSize(size: Int) = apply { textPaint.textSize = size.toFloat() }
        fun toUpperCase() = apply { upperCase = true }
        fun buildRound(text: String, color: Int) = TextDrawable(if (upperCase) text.uppercase() else text, color, textPaint)
    }

    companion object {
        fun builder() = Builder()
    }
}
