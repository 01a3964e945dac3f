package com.library.tonguestun.faworderingsdk.qrcode.views.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview: it draws the graphics added to it (one per detected item)
 * and redraws when they change.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** One item drawn on the overlay. */
    abstract class Graphic {
        abstract fun draw(canvas: Canvas)
    }

    private val graphics = LinkedHashSet<T>()

    fun add(graphic: T) {
        synchronized(graphics) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(graphics) { graphics.remove(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(graphics) { graphics.forEach { it.draw(canvas) } }
    }
}
