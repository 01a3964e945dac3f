package app.common.separator

import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingViewHolder
import cart.rv.models.SeparatorViewModel

/**
 * Holder of a separator row: its binding shows the separator data that the view model receives.
 */
class SeparatorViewHolder(binding: ViewDataBinding, viewModel: SeparatorViewModel) :
    BindingViewHolder<Any, SeparatorViewModel>(binding, viewModel)
