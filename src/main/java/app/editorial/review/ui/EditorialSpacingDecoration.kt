/*
 * Gives every bound row equal side padding. It also adds vertical padding above each location
 * video snippet, and below one that sits last in the list. Offsets are cleared first so nothing
 * from a reused Rect carries over.
 */
package app.editorial.review.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.BaseBindingAdapter
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData

class EditorialSpacingDecoration : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State) {

		val layoutParams = view.layoutParams as RecyclerView.LayoutParams
		layoutParams.viewLayoutPosition
		outRect.set(0, 0, 0, 0)

		val pos = parent.getChildAdapterPosition(view)
		pos.takeIf { it != -1 }?.let {
			val rvAdapter = (parent.adapter as? BaseBindingAdapter<*>) ?: return
			if (rvAdapter.items[it] is LocationVideoSnippetData) {
				outRect.top = verticalPadding
				outRect.bottom = 0
				// Only the final adapter item gets bottom padding, so the last snippet does not
				// sit flush with the list's end.
				if (it == rvAdapter.itemCount - 1) {
					outRect.bottom = verticalPadding
				}
			}
			outRect.apply {
				left = sidePadding
				right = sidePadding
			}
		}
	}

	companion object {
		/**
		 * Both paddings are resolved once, when the companion object is first loaded, and are
		 * shared by every instance.
		 */
		private val verticalPadding =
			ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_vertical_padding_16)
		val sidePadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding)
	}
}
