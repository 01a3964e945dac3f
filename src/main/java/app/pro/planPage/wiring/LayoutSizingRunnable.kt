/*
 * Sizes the fragment's top and bottom gradient views from the screen width and the middle
 * container's height, then makes both visible. The run does nothing when middleContainer is
 * absent.
 */
package app.pro.planpage.wiring

import android.view.View
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.ui.android.utils.ViewUtils
import d.k.d.j.e.k.r0

class LayoutSizingRunnable(private val fragment: ProPlanPageFragment) : Runnable {
    override fun run() {
        val screenWidth: Float = ViewUtils.getScreenWidth().toFloat()
        // On a 1000 px wide screen this is 300 and topHeight is 200, so 100 is passed to r0.W3.
        val defaultGradientSize = (screenWidth * 0.3f).toInt()
        val middleContainer = fragment.middleContainer
        if (middleContainer != null) {
            val adaptiveHeight = middleContainer.getHeight()
            val topHeight = (screenWidth * 0.2f).toInt()
            // Size the gradient views from the screen width and the middle container
            fragment.gradientTop?.let { r0.E3(it, topHeight) }
            fragment.gradientTop
                ?.let {
                    r0.W3(it, null, defaultGradientSize - topHeight, null, null, 13)
                }
            // The bottom gradient uses the middle container's height as measured at the moment
            // this runs.
            fragment.gradientBottom?.let { r0.E3(it, adaptiveHeight) }
            fragment.gradientTop?.setVisibility(View.VISIBLE)
            fragment.gradientBottom?.setVisibility(View.VISIBLE)
        }
    }
}
