/*
 * Binds GenericPostData into a GenericEventLayoutBinding through a GenericPostItemViewModel, which
 * the caller supplies rather than this holder building it.
 */
package app.user.profile.feed.holder

import app.feed.items.GenericPostItemViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.GenericEventLayoutBinding
import com.zomato.restaurantkit.newRestaurant.models.GenericPostData

class GenericPostViewHolder(
    binding: GenericEventLayoutBinding,
    genericPostViewModel: GenericPostItemViewModel
) : BindingViewHolder<GenericPostData, GenericPostItemViewModel>(binding, genericPostViewModel) {
    companion object
}
