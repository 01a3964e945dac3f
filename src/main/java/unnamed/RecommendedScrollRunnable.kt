/*
 * A Runnable that acts on a MenuTabFragment's ZTouchInterceptRecyclerView using a
 * RecommendedItemScrollData. Mode 0 scrolls the list to that item's position minus one. Mode 1
 * installs a ScrollSnapHelper on the nested list that sits two rows past it. The view is looked up
 * through requireView() when run() executes, so the fragment's view must exist then. Any other
 * mode throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.RecommendedItemScrollData
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import app.view.ids.ViewIds
import app.ui.adapter.ScrollSnapHelper

// mode 0 scrolls the menu to the recommended item, mode 1 sets up snapping on its nested list
class RecommendedScrollRunnable(mode: Int, obj1: Any, obj: Any) : Runnable {
    private val mode: Int
    private val target: Any
    private val obj: Any
    override fun run() {
        when (mode) {
            0 -> {
                // The list row is taken as one less than the data position. For example, data
                // position 0 gives -1, which the range check later skips.
                val position = (obj as RecommendedItemScrollData).position - 1
                val visiblePosition = (((target as MenuTabFragment).requireView()
                    .findViewById<View>(ViewIds.recyclerView) as ZTouchInterceptRecyclerView)
                    .layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Jump close to the target first so the smooth scroll stays short
                if (Math.abs(visiblePosition - position) > 10) {
                    // Example: if the first visible row is 40 and the target is 5, the list jumps
                    // to 15. If the first visible row is 20 and the target is 60, it jumps to 50.
                    // Either way, at most 10 rows are left for the smooth scroll.
                    if (visiblePosition > position) {
                        (target.requireView()
                            .findViewById<View>(ViewIds.recyclerView) as ZTouchInterceptRecyclerView)
                            .scrollToPosition(position + 10)
                    } else {
                        (target.requireView()
                            .findViewById<View>(ViewIds.recyclerView) as ZTouchInterceptRecyclerView)
                            .scrollToPosition(position - 10)
                    }
                }
                // The target is set whenever this runs, but scrolling starts only for 0 ≤ position
                // < itemCount. A null adapter counts as 0 items, so it never scrolls.
                target.smoothScroller.targetPosition = position
                if (position >= 0 && position < (target.adapter?.itemCount ?: 0)) {
                    (target.requireView().findViewById<View>(
                        ViewIds.recyclerView
                    ) as ZTouchInterceptRecyclerView).layoutManager?.startSmoothScroll(target.smoothScroller)
                }
            }
            // If the row at position + 2 is not laid out, or is not itself a RecyclerView, the
            // safe calls leave every step a no-op.
            1 -> {
                val recommendedScrollHeaderVRData =
                    ((target as MenuTabFragment).requireView().findViewById<View>(
                        ViewIds.recyclerView
                    ) as ZTouchInterceptRecyclerView)
                        .findViewHolderForAdapterPosition((obj as RecommendedItemScrollData).position + 2)
                (recommendedScrollHeaderVRData?.itemView as? RecyclerView)?.onFlingListener = null
                ScrollSnapHelper().attachToRecyclerView(recommendedScrollHeaderVRData?.itemView as? RecyclerView)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * The second constructor argument becomes target, the fragment.
     */
    init {
        this.mode = mode
        target = obj1
        this.obj = obj
    }
}
