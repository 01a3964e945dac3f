/*
 * Sets per-row offsets for the editorial review list by item type, on top of the grid spacing and
 * range-end padding inherited from SectionHighlightDecoration. It looks up each row's item in the
 * BaseBindingAdapter's list and picks the top margin from its type. Buttons also get extra bottom
 * space, and grid caption images choose inner or full spacing from their neighbours.
 */
package app.editorial.review.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import app.restaurant.editorialreview.TypedIntItem
import d.b.b.b.e0.model.TextData2
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData
import com.application.zomato.newRestaurant.editorialReview.model.EditorialSectionHeaderSubtitleData
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.zomato.ui.android.nitro.CaptionImageView
import d.k.d.j.e.k.r0

class EditorialItemDecoration(
    spacing: Int,
    innerSpacing: Int,
    private val buttonTopMargin: Int,
    private val buttonBottomMargin: Int) : SectionHighlightDecoration(spacing, innerSpacing) {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
	    state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val pos = parent.getChildAdapterPosition(view)
		// Views being removed or not yet bound have no adapter position, so they keep the
		// inherited offsets.
		if (pos == RecyclerView.NO_POSITION) return
		val rvAdapter = (parent.adapter as? BaseBindingAdapter<*>) ?: return
		when (val item = rvAdapter.items[pos] as TypedItem) {
			is TypedIntItem, is TextData2 -> {
				// Replaces all four offsets, dropping the grid and range-end spacing set by the
				// superclass.
				outRect.apply {
					top = spacing
					left = 0
					right = 0
					bottom = 0
				}
			}
			is EditorialSectionHeaderSubtitleData -> { /* no-op */
			}
			is EditorialButtonData -> {
				outRect.apply {
					top = buttonTopMargin
					// Adds to the bottom rather than replacing it, so the bottom set by the
					// superclass call is kept.
					bottom += buttonBottomMargin
				}
			}
			is EditorialReviewVideo -> {
				// With spacing 16, the video gets a top offset of 40.
				outRect.top = (spacing * 2.5F).toInt()
			}
			is CaptionImageView.CaptionImageData -> {
				val layoutParams = view.layoutParams
				val previous = if (layoutParams is GridLayoutManager.LayoutParams) {
					// Stepping back spanIndex + 1 positions reaches the item just before this
					// row's first cell; for example, position 7 at span index 1 checks position 5.
					val prevPos = pos - (layoutParams.spanIndex + 1)
					if (prevPos >= 0) rvAdapter.items[prevPos] as? CaptionImageView.CaptionImageData
					else null
				} else null
				// An image whose row follows another image row, or that directly
				// follows a video, gets the inner spacing
				when {
					layoutParams !is GridLayoutManager.LayoutParams -> outRect.top = spacing
					previous != null -> outRect.top = innerSpacing
					r0.I1(rvAdapter.items, pos - 1) !is EditorialReviewVideo -> outRect.top = spacing
					else -> outRect.top = innerSpacing
				}
			}
			else -> outRect.top = spacing
		}
	}

}
