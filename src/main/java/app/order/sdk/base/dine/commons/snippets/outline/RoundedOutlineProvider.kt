package app.order.sdk.base.dine.commons.snippets.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view as its own bounds with rounded corners of the given radius (px), so the dine
 * action strip's blurred background and shadow follow its rounded shape.
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
