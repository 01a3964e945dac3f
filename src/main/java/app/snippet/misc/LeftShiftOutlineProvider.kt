/*
 * Gives a view a rounded outline that starts radius pixels left of the view, so the left rounded
 * corners lie outside its bounds. A radius of 12.5 truncates to a left edge of -12.
 */
package app.snippet.misc

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class LeftShiftOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0 - radius.toInt(), 0, view.width, view.height, radius)
    }
}
