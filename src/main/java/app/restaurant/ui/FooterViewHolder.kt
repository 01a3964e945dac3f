/*
 * Footer row holder that only hands its FooterItemBinding and RestaurantVM to BindingViewHolder,
 * with items typed as non-null Any.
 */
package app.restaurant.ui

import app.restaurant.header.RestaurantVM
import app.restaurant.models.RestaurantItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.FooterItemBinding

class FooterViewHolder(binding : FooterItemBinding, viewModel: RestaurantVM) : BindingViewHolder<Any, RestaurantVM>(binding, viewModel) {
    companion object{

    }
}
