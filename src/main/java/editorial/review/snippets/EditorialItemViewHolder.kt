/*
 * Declares a view holder typed to SnippetItem that pairs the aliased SectionHeaderBinding2 layout
 * with an EditorialFooterViewModel and leaves all binding to BindingViewHolder.
 */
package editorial.review.snippets

import app.editorial.review.ui.EditorialFooterViewModel
import app.restaurant.editorialreview.SnippetItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.SectionHeaderBinding2 as EditorialFooterBinding

class EditorialItemViewHolder(
    binding: EditorialFooterBinding,
    viewModel: EditorialFooterViewModel
) : BindingViewHolder<SnippetItem, EditorialFooterViewModel>(binding,
    viewModel) {
    companion object
}
