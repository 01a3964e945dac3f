package app.client.main.restaurant.floating.bar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.application.zomato.newRestaurant.widgets.floating.ZFloatingBar
import com.application.zomato.newRestaurant.widgets.floating.ZFloatingBarContentLayout

/**
 * Ends the floating bar's content swap: once the old content has slid down out of the bar, the
 * (meanwhile redrawn) content slides back up into place with the bar's duration and interpolator.
 */
class ContentAnimationListener(
    private val contentLayout: ZFloatingBarContentLayout,
    val bar: ZFloatingBar
) : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationEnd(view: View) {
        ViewCompat.animate(contentLayout)
            .translationY(0f)
            .setDuration(ZFloatingBar.animationDuration)
            .setInterpolator(ZFloatingBar.interpolator)
            .setListener(null)
            .start()
    }

    override fun onAnimationCancel(view: View) {
        contentLayout.translationY = 0f
    }
}
