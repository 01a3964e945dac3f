/*
 * Text view that paints a circle behind its text. It draws an outer disc in the stroke color, then
 * an inner disc in the solid color inset by strokeWidth, and only then lets super.draw render the
 * text on top.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

class ZCircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(context, attrs, defStyleAttr, defStyleRes) {
    private var strokeWidth = 0f
    /**
     * Colors are ARGB ints. Until one is set they stay 0, which is transparent.
     */
    internal var strokeColor = 0
    internal var solidColor = 0

    override fun draw(canvas: Canvas) {
        val bgPaint = Paint()
        bgPaint.flags = Paint.ANTI_ALIAS_FLAG
        bgPaint.color = solidColor
        val strokePaint = Paint()
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG
        strokePaint.color = strokeColor
        var h: Int = height
        var w: Int = width
        // Both sides take the larger dimension so that the circle fits the longer side.
        if (h > w) {
            w = h
        } else {
            h = w
        }

        // A 40x30 view becomes 40x40, giving a radius of 20 centered at (20,20).
        val radius = w / 2
        this.height = h
        this.width = w

        canvas.drawCircle(
            (w / 2).toFloat(), (h / 2).toFloat(),
            radius.toFloat(), strokePaint
        )
        // The inner radius is smaller by strokeWidth pixels, so the ring shows exactly that width.
        canvas.drawCircle(
            (w / 2).toFloat(), (h / 2).toFloat(),
            radius - strokeWidth, bgPaint
        )

        super.draw(canvas)

    }

    fun setSolidColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        solidColor = Color.parseColor(color)
    }

    fun setSolidColor(color: Int) {
        solidColor = color
    }

    fun setStrokeColor(color: String) {
        strokeColor = Color.parseColor(color)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(strokeWidth: Int) {
        // Converts dp to pixels. At density 3, a width of 2 gives 6px.
        this.strokeWidth = strokeWidth * getContext().resources
            .displayMetrics.density
    }
}
