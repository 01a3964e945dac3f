/*
 * Draws a single circle with the given Paint in a view that starts invisible, so it shows only
 * once its visibility is changed.
 */
package com.zomato.ui.android.customViews.ripplePulse

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.min

@SuppressLint("ViewConstructor")
class RippleView(context: Context, val rippleStrokeWidth: Float, val paint: Paint) : View(context) {
    init {
        visibility = INVISIBLE
    }

    public override fun onDraw(canvas: Canvas) {
        // Halving is done in integers before conversion. For a 101x200 view the radius is 50, the
        // centre is at (50,50) from the top-left, and the circle is drawn at radius 50 minus the
        // stroke width so the stroke stays inside.
        val radius: Float = (min(width, height)/2).toFloat()
        canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint)
    }
}
