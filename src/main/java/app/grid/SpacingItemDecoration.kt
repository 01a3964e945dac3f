/*
 * Sets RecyclerView item offsets from a per-item SpacingProvider, which is found when the adapter
 * is a BaseBindingAdapter and the item implements the interface; otherwise the constructor's
 * spacing is used. Along the orientation axis each item gets a trailing gap, and only position 0
 * also gets a leading gap, so gaps between items are not doubled. Cross-axis sides stay zero
 * unless the provider sets them. validSpacing turns a missing provider or the unset marker into
 * null, which selects the fallback.
 */
package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.list.SpacingProvider
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import d.k.d.j.e.k.r0

class SpacingItemDecoration(val spacing: Int = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        // Without a layout manager every offset stays zero.
        val layoutManager = parent.layoutManager ?: return
        // item position
        val position = parent.getChildAdapterPosition(view)

        // The value is the manager's orientation (HORIZONTAL is 0, VERTICAL is 1). Any other
        // manager type gets 1 and so takes the vertical branch.
        val spanCount = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> 1
        }

        // item at the position, or null when the index is out of range
        val spacingProvider = (parent.adapter as? BaseBindingAdapter<*>)?.items
                ?.let { r0.H1(it, position) } as? SpacingProvider

        when (spanCount) {
            GridLayoutManager.HORIZONTAL -> {
                outRect.right = spacingProvider.validSpacing { it.getRightSpacing() } ?: spacing
                if (position == 0) {
                    outRect.left = spacingProvider.validSpacing { it.getLeftSpacing() } ?: spacing
                }
                spacingProvider.validSpacing { it.getTopSpacing() }?.let {
                    outRect.top = it
                }
                spacingProvider.validSpacing { it.getBottomSpacing() }?.let {
                    outRect.bottom = it
                }
            }
            GridLayoutManager.VERTICAL -> {
                // For a vertical list with default spacing 16 and no provider, position 0 gets top
                // 16 and bottom 16. Later items get bottom 16 only, and left and right stay 0.
                outRect.bottom = spacingProvider.validSpacing { it.getBottomSpacing() } ?: spacing
                if (position == 0) {
                    outRect.top = spacingProvider.validSpacing { it.getTopSpacing() } ?: spacing
                }
                spacingProvider.validSpacing { it.getLeftSpacing() }?.let {
                    outRect.left = it
                }
                spacingProvider.validSpacing { it.getRightSpacing() }?.let {
                    outRect.right = it
                }
            }
        }
    }

    // Int.MIN_VALUE + 1 marks a spacing that is not set
    private fun SpacingProvider?.validSpacing(get: (SpacingProvider) -> Int) : Int? {
        // A null provider returns null without calling get.
        this ?: return null
        val spacing = get(this)
        return if (spacing != Int.MIN_VALUE + 1) spacing else null
    }
}
