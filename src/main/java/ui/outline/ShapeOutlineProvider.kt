/*
 * Sets a view's outline to a rounded rectangle or a centered circle, optionally inset by the
 * view's padding. The computed edges are kept in public fields and are overwritten on each
 * getOutline call.
 */
package ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

class ShapeOutlineProvider @JvmOverloads constructor(
    // 0 draws an oval, 1 a rounded rectangle
    val shape: Int = 1,
    var radius: Float = 0f,
    var usePadding: Boolean = false
) : ViewOutlineProvider() {

    var left = 0
    var top = 0
    var right = 0
    var bottom = 0

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) {
            return
        }
        left = if (usePadding) view.paddingLeft else 0
        top = if (usePadding) view.paddingTop else 0
        right = view.width - if (usePadding) view.paddingRight else 0
        bottom = view.height - if (usePadding) view.paddingBottom else 0
        // For the oval the box shrinks to a centered square, so the outline is a circle. A 100 by
        // 60 view without padding gives size 30 and center (50, 30), so the bounds run from 20,0
        // to 80,60.
        if (shape == 0) {
            val size = min(right - left, bottom - top) / 2
            val centerX = (right + left) / 2
            val centerY = (bottom + top) / 2

            left = centerX - size
            right = centerX + size
            top = centerY - size
            bottom = centerY + size
        }
        when (shape) {
            1 ->
                outline?.setRoundRect(left, top, right, bottom, radius)
            0 ->
                outline?.setOval(left, top, right, bottom)
        }
    }

}
