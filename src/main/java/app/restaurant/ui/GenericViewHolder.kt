/*
 * Generic row holder that takes any ViewDataBinding with an EmptyListVM and relies entirely on
 * BindingViewHolder, with items typed as nullable Any.
 */
package app.restaurant.ui

import androidx.databinding.ViewDataBinding
import app.restaurant.header.EmptyListVM
import app.restaurant.models.TagsItem
import app.ui.adapter.BindingViewHolder

class GenericViewHolder(binding : ViewDataBinding, viewModel: EmptyListVM) : BindingViewHolder<Any?, EmptyListVM>(binding, viewModel){
    companion object{

    }
}
