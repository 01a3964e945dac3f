/*
 * Summary row holder that hands its SummaryItemBinding and HeaderVM to BindingViewHolder, with
 * items typed as nullable Any.
 */
package app.restaurant.ui

import app.restaurant.header.HeaderVM
import app.restaurant.models.ImageTagItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.SummaryItemBinding

class SummaryViewHolder(binding: SummaryItemBinding, viewModel: HeaderVM): BindingViewHolder<Any?, HeaderVM>(binding, viewModel){
    companion object{

    }
}
