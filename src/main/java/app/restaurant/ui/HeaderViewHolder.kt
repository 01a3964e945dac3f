/*
 * Header row holder that hands its RoundedImageBinding and PhotoVM to BindingViewHolder, with
 * items typed as non-null Any.
 */
package app.restaurant.ui

import app.restaurant.header.PhotoVM
import app.restaurant.models.PhotoItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.RoundedImageBinding

class HeaderViewHolder(binding: RoundedImageBinding, viewModel: PhotoVM) : BindingViewHolder<Any, PhotoVM>(binding, viewModel){
    companion object{

    }
}
