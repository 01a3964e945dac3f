package app.ui.binding

import android.view.View
import app.ui.view.ViewUtils2

/**
 * Clips the view to a rectangle with rounded corners of the given radius in pixels (the ticket info
 * header's card); a missing view is left alone.
 */
fun View?.setRoundedCorners(radius: Float) {
    this ?: return
    ViewUtils2.setRoundedCorners(this, radius)
}
