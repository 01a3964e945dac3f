/*
 * Gives a view a rounded outline that starts radius pixels above the view, so the top rounded
 * corners lie outside its bounds. A radius of 8 puts the top edge at -8.
 */
package app.snippet.misc

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class TopShiftOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0 - radius.toInt(), view.width, view.height, radius)
    }
}
