/*
 * Outlines a view as a rounded rectangle over its full current bounds, with the radius read from
 * the base corner-radius dimension, and turns on clipping to that outline.
 */
package app.ui.snippets

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import app.Dimen

class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view returns early and leaves the outline unset.
        view ?: return
        outline?.setRoundRect(
            Rect(0, 0, view.width, view.height),
            view.context.resources.getDimensionPixelOffset(Dimen.corner_radius_base).toFloat()
        )
        view.clipToOutline = true
    }
}
