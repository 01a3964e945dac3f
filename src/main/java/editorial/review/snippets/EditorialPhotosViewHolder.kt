/*
 * Shows a photo pager section typed to ImagesItem. After the base class binds the item, it links
 * the page indicator to the pager so the indicator follows page changes.
 */
package editorial.review.snippets

import app.editorial.review.ui.PhotoPagerViewModel
import app.restaurant.editorialreview.ImagesItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.EditorialPhotosBinding
import app.ui.binding3.EditorialPhotosViewPagerBinding

class EditorialPhotosViewHolder(
    binding: EditorialPhotosBinding,
    viewModel: PhotoPagerViewModel
) : BindingViewHolder<ImagesItem, PhotoPagerViewModel>(binding,
    viewModel) {

    override fun bindItem(item: ImagesItem) {
        super.bindItem(item)
        // The binding is cast to the view-pager binding type to reach its indicator and pager
        // views.
        val b = binding as EditorialPhotosViewPagerBinding
        b.indicator.setupWithViewPager(b.pager)
    }

    companion object
}
