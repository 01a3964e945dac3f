/*
 * A smooth scroller for the cart list that takes its direction from the fragment's
 * LinearLayoutManager, scrolls at a fixed speed and aligns the target at the top.
 */
package app.menucart.listeners

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.library.zomato.ordering.menucart.views.CartFragment

class CartSmoothScroller(private val fragment: CartFragment, context: Context?) :
    LinearSmoothScroller(context) {
    public override fun computeScrollVectorForPosition(i: Int): PointF? {
        // The cast throws if the list has any other kind of layout manager.
        return fragment.recyclerView.layoutManager
            .let { it as LinearLayoutManager }
            .computeScrollVectorForPosition(i)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Each pixel takes 60/densityDpi ms, so at 420 dpi that is about 0.14 ms; without metrics
        // the divisor is 1.
        return (60f /
                (displayMetrics?.densityDpi?.toFloat() ?: 1f))
    }

    /**
     * -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target with the top edge.
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
