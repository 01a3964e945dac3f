/*
 * Keeps a floating bar's visibility status in step with a view animation. When the animation
 * starts, it marks the bar ANIMATING. When it ends, it hides the content layout and marks the bar
 * NOT_VISIBLE.
 */
package app.restaurant.interaction

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter as w
import com.application.zomato.newRestaurant.widgets.floating.ZFloatingBar
import com.application.zomato.newRestaurant.widgets.floating.ZFloatingBarContentLayout

class FloatingBarAnimationListener(val layout: ZFloatingBarContentLayout, val bar: ZFloatingBar) : w() {
    override fun onAnimationEnd(view: View) {
        // GONE also removes the layout from measurement, so it takes no space.
        layout.visibility = View.GONE
        bar?.visibilityStatus = ZFloatingBar.VisibilityStatus.NOT_VISIBLE
    }
    override fun onAnimationStart(view: View) {
        bar?.visibilityStatus = ZFloatingBar.VisibilityStatus.ANIMATING
    }
}
