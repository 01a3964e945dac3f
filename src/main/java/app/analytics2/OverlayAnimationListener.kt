package app.analytics2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.view.ids.ViewIds
import com.library.zomato.ordering.utils.DrawOverlay

/**
 * Ends the map's draw hint: once the traced circle has run (or a touch ended it), the cursor is
 * hidden and the traced path cleared, so the overlay takes the user's own stroke.
 */
class OverlayAnimationListener(private val overlay: DrawOverlay) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (overlay.parent as? ViewGroup)?.findViewById<View>(ViewIds.map_fr_draw)?.visibility = View.GONE
        overlay.path = null
        overlay.finished = false
        overlay.invalidate()
    }
}
