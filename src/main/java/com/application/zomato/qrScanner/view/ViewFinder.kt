package com.application.zomato.qrScanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * The scan window drawn over the camera preview: the preview is dimmed outside a centred square
 * (two thirds of the narrower side) and the square is outlined in white.
 */
class ViewFinder(context: Context) : View(context) {

    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val window = RectF()
    private val outside = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height) * 2f / 3f
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        window.set(left, top, left + side, top + side)
        outside.reset()
        outside.fillType = Path.FillType.EVEN_ODD
        outside.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        outside.addRect(window, Path.Direction.CW)
        canvas.drawPath(outside, dimPaint)
        canvas.drawRect(window, framePaint)
    }
}
