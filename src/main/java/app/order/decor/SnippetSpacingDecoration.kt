/*
 * RecyclerView decoration that asks the fetcher for each child's item and pads only type-37
 * image-text snippets; other items keep the offsets the base class sets.
 */
package app.order.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResourceIds
import app.resources3.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37

class SnippetSpacingDecoration(private val adapterItemFetcher: AdapterItemFetcher) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only type-37 image-text snippets get an even spacing on all sides
        if (adapterItemFetcher.getItem(parent.getChildAdapterPosition(view)) is ImageTextSnippetDataType37) {
            // The spacing is read from resources on each offset pass and goes on all four sides,
            // so two adjacent padded items sit twice that spacing apart.
            val spacing = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
            outRect.top = spacing
            outRect.bottom = spacing
            outRect.left = spacing
            outRect.right = spacing
        }
    }
}
