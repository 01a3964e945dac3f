/*
 * Pairs a binding with its BeenHereItemViewModel through BindingViewHolder and adds only an empty
 * companion object.
 */
package user.beenhere.item

import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingViewHolder

class BeenHereItemViewHolder(
    binding: ViewDataBinding,
    viewModel: BeenHereItemViewModel
) : BindingViewHolder<BeenHereItem, BeenHereItemViewModel>(
    binding,
    viewModel
) {
    companion object {
    }
}
