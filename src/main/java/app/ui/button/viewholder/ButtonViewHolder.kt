/*
 * Binds ButtonViewData through ZButtonViewBinding and ButtonViewModel, and takes all of its
 * behavior from BindingViewHolder.
 */
package app.ui.button.viewholder

import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ZButtonViewBinding

/**
 * ViewHolder for button snippet
 */
class ButtonViewHolder(binding: ZButtonViewBinding, viewModel: ButtonViewModel) :
    BindingViewHolder<ButtonViewData, ButtonViewModel>(binding, viewModel) {
    companion object
}
