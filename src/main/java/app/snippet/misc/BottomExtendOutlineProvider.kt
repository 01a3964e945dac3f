/*
 * Gives a view a rounded outline that runs radius pixels past its bottom edge, so the lower
 * rounded corners fall outside the view's bounds. For example, a height of 100 and a radius of 16
 * give an outline bottom of 116.
 */
package app.snippet.misc

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class BottomExtendOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
    }
}
