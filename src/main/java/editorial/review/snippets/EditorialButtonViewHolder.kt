/*
 * Declares a view holder for an editorial button that adds nothing to BindingViewHolder. It passes
 * the aliased button binding and an EditorialButtonViewModel straight to the base class, which
 * does all binding.
 */
package editorial.review.snippets

import app.editorial.review.ui.EditorialButtonViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.EditorialButtonBinding2 as EditorialButtonBinding
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData

class EditorialButtonViewHolder(
    binding: EditorialButtonBinding,
    viewModel: EditorialButtonViewModel
) : BindingViewHolder<Any?, EditorialButtonViewModel>(binding,
    viewModel) {
    companion object
}
