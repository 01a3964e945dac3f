/*
 * Smooth scroller for the menu tab list that snaps the target row to the top, at a speed tied to
 * the fragment's fixed header height. A source detail from the init model, with a delivering
 * restaurant, makes the target row bounce once on start. The detail is then cleared. The final
 * position shifts for dine-out orders, or while a source detail remains.
 */
package app.menucart.listeners

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.resources3.ResourceUtils
import app.ui.animation.BounceAnimator
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView

class TabSmoothScroller(
    private val fragment: MenuTabFragment,
    context: Context
) :
    LinearSmoothScroller(context) {

    /**
     * Clears the base class's pending target vector and interim distances so that each run begins
     * without a leftover interim target.
     */
    override fun onStart() {
        mTargetVector = null
        mInterimTargetDx = 0
        mInterimTargetDy = 0
        val source = with(fragment.viewModel?.getCustomisationHandler()) {
            when {
                this?.initModel?.sourceDetail?.isNotEmpty() == true && this.isRestaurantDelivering -> {
                    this.initModel?.sourceDetail
                }
                else -> null
            }
        }
        source?.let {
            // findViewByPosition takes an adapter position and returns null while that view is not
            // laid out.
            val rv = fragment.requireView().findViewById<ZTouchInterceptRecyclerView>(
                ViewIds.recyclerView
            )
            // Copied now because the runnable fires 200 ms later, when the scroller may already
            // have stopped and reset targetPosition.
            val position = targetPosition
            Handler().postDelayed({
                rv.layoutManager?.findViewByPosition(position)?.let { v ->
                    BounceAnimator.getInstance(null)
                        .scaleAnimate(v, 200, 0.85F, 0.1F, 0.05F)
                }
            },
                200)

            // Clearing the detail keeps later scrolls from bouncing. Because onStart runs before
            // the target is found, it also removes the scroll_offset extra from this scroll.
            fragment.viewModel?.getCustomisationHandler()?.initModel?.sourceDetail = ""
        }
    }

    /**
     * The extra is added to the snap distance, so the row ends that many pixels below the start
     * edge. A base of 300 with a 24 px scroll_offset returns 324; dine-out subtracts
     * sushi_spacing_extra instead.
     */
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        var extra = 0
        if (OrderType.DINEOUT == fragment.viewModel?.getCustomisationHandler()?.initModel?.orderType) {
            extra = -ResourceUtils.getDimensionPixelSize2(DimenRes.sushi_spacing_extra)
        } else {
            val hasSource =
                !fragment.viewModel?.getCustomisationHandler()?.initModel?.sourceDetail.isNullOrBlank()
            if (hasSource) {
                extra = ResourceUtils.getDimensionPixelSize2(DimenRes.scroll_offset)
            }
        }
        return super.calculateDyToMakeVisible(view, snapPreference) + extra
    }

    // The scrolling speed scales with the fixed header height of the fragment
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // For example, a 480 px header at 480 dpi gives 1 ms per pixel; null metrics divide by 1.
        return fragment.fixedHeaderHeight / (displayMetrics?.densityDpi?.toFloat() ?: 1f)
    }

    // By default, only if any part of the view is out of full visibility it just Scrolls as minimal as possible.
    // Scroll till the target view is at the top.
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Expects the fragment's view to exist and its list's layout manager to be a
        // LinearLayoutManager.
        return (fragment.requireView().findViewById<ZTouchInterceptRecyclerView>(
            ViewIds.recyclerView
        ).layoutManager as LinearLayoutManager).computeScrollVectorForPosition(targetPosition)
    }
}
