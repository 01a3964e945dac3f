/*
 * Ignores the position and fades every page it is given from half to full opacity over 150 ms, on
 * each call.
 */
package app.home.location

import android.view.View
import com.application.zomato.tabbed.widget.HomeViewPager

object FadePageTransformer : HomeViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.alpha = 0.5f
        page.visibility = View.VISIBLE
        page.animate().alpha(1f).duration = 150L
    }
}
