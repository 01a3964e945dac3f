/*
 * Shows an editorial review video in a list, binding through BindingViewHolder and meeting
 * VideoSnippetViewHolder by delegation. Unless a player is passed in, each holder builds its own
 * from the binding's nested player view and the view model's video controls.
 */
package app.restaurant.ui

import app.ui.adapter.BindingViewHolder
import app.video.selection.VideoSnippetViewHolder
import app.ui.binding3.ItemResVideoBinding
import app.restaurant.header.EditorialReviewVideoViewModel
import com.application.zomato.newRestaurant.models.ResEditorialReviewVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

// All player calls are forwarded to toroPlayer
class RestaurantVideoViewHolder(
    binding: ItemResVideoBinding,
    viewModel: EditorialReviewVideoViewModel,
    val toroPlayer: DefaultToroPlayerImplementation = DefaultToroPlayerImplementation(
        binding.headerBinding.baseLayoutBinding.playerView,
        viewModel.videoControls
    )
) : BindingViewHolder<Any, EditorialReviewVideoViewModel>(
    binding,
    viewModel
), VideoSnippetViewHolder by toroPlayer {

    companion object
}
