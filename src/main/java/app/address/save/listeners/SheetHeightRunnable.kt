/*
 * Sets the save-address sheet's root height to the measured heights of relativeLayout plus
 * buttonLayout, capped at 90 percent of the screen height.
 */
package app.address.save.listeners

import android.view.View
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import com.zomato.ui.android.utils.ViewUtils

class SheetHeightRunnable(private val fragment: SaveAddressFragment) : Runnable {
    override fun run() {
        var totalHeight = 0
        for (i in 0 until fragment.requireBinding().recyclerView.childCount) {
            val child: View? = fragment.requireBinding().recyclerView.getChildAt(i)
            totalHeight += child?.measuredHeight ?: 0
        }
        totalHeight = fragment.requireBinding().relativeLayout.measuredHeight +
            fragment.requireBinding().buttonLayout.measuredHeight
        // The sheet never grows beyond 90% of the screen height
        val maxAllowed = (ViewUtils.getScreenHeight() * 0.9F).toInt()
        // Example: on a 2000 px screen the cap is 1800, so a 1900 px sum sets the root to 1800,
        // while 1200 sets it to 1200. Measured heights come from the last measure pass and read 0
        // before any layout.
        if (totalHeight > maxAllowed) {
            ViewUtils.setViewHeight(fragment.requireBinding().root, maxAllowed)
        } else {
            ViewUtils.setViewHeight(fragment.requireBinding().root, totalHeight)
        }
    }

}
