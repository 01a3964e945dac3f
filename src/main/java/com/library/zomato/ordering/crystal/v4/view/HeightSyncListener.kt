package com.library.zomato.ordering.crystal.v4.view

import android.view.View
import android.view.ViewTreeObserver
import com.library.zomato.ordering.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView

/**
 * One-shot listener that copies the observed view's measured height onto the directions button.
 */
class HeightSyncListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Wait until the reset button is laid out
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Remove the listener immediately to prevent redundant triggers
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Match the directions button height to the reset button
            (view as ZIconFontTextView).let {
                // The directions button is searched for in the nearest ancestor that contains it.
                val targetView = findDirectionsButton(it)
                targetView?.height = it.measuredHeight
            }
        }
    }

    private fun findDirectionsButton(start: View): ZButton? {
        var parent = start.parent
        while (parent is View) {
            parent.findViewById<ZButton>(R.id.directions_button)?.let { return it }
            parent = (parent as View).parent
        }
        return null
    }
}
