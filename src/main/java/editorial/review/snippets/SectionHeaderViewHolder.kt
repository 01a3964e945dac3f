/*
 * Binds a centre-aligned section header and sets its container's top margin from the item. The
 * base class binds the MediaItem first. The container then gets the page-side spacing when the
 * item has secondary or tertiary text, and zero otherwise.
 */
package editorial.review.snippets

import android.view.View
import android.view.ViewGroup
import app.editorial.review.ui.EditorialTagViewModel
import app.gold.benefit.item.MediaItem
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import com.application.zomato.R
import app.ui.binding3.LayoutSectionHeaderCentreAlignedBinding

class SectionHeaderViewHolder(
  binding: LayoutSectionHeaderCentreAlignedBinding,
  viewModel: EditorialTagViewModel
) : BindingViewHolder<MediaItem?, EditorialTagViewModel>(
  binding, viewModel) {
    override fun bindItem(item: MediaItem?) {
        super.bindItem(item)
        // If the layout has no view with this id, bindItem returns after the base binding and
        // leaves the margin as it was.
        val header =
            itemView.findViewById<View>(R.id.section_header_container) ?: return
        // Only offset the header when it shows a subtitle or a title.
        var marginTop = 0
        // A null item counts as blank for both texts and gets margin 0. For example, a blank
        // tertiaryText with secondaryText "Top picks" still gets the spacing.
        if (!item?.tertiaryText.isNullOrBlank() || !item?.secondaryText.isNullOrBlank()) {
            marginTop = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
        }
        val marginParams = header.layoutParams as? ViewGroup.MarginLayoutParams
        // The margin is written on every bind, including 0, so a reused holder does not keep the
        // offset from a previous item.
        marginParams?.topMargin = marginTop
        header.layoutParams = marginParams
    }
    companion object
}
