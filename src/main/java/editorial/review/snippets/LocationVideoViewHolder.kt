/*
 * Shows a location video snippet. The holder binds through BindingViewHolder with a
 * LocationVideoSnippetVM and delegates VideoSnippetViewHolder calls to a
 * DefaultToroPlayerImplementation. Unlike EditorialVideoViewHolder, the player is built from the
 * nested snippet binding's player view and from the view model's videoViewModel, not from the
 * snippet view model itself.
 */
package editorial.review.snippets

import app.ui.adapter.BindingViewHolder
import app.video.selection.VideoSnippetViewHolder
import app.ui.binding3.VideoSnippetBinding
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.application.zomato.newRestaurant.editorialReview.viewModel.LocationVideoSnippetVM
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

class LocationVideoViewHolder(
    binding: VideoSnippetBinding,
    viewModel: LocationVideoSnippetVM,
    val exoToroPlayerImpl: DefaultToroPlayerImplementation =
        DefaultToroPlayerImplementation(
            binding.snippetBinding.layoutVideoBaseIncludeId.playerView,
            viewModel.videoViewModel
        )
) : BindingViewHolder<Any, LocationVideoSnippetVM>(binding, viewModel), VideoSnippetViewHolder by exoToroPlayerImpl {

    /**
     * Replaces the delegated pause: it pauses the view model and hides progress.
     */
    override fun pausePlayback() {
        // This acts on the nested video view model the player holds, not on the
        // LocationVideoSnippetVM.
        exoToroPlayerImpl.viewModel.pausePlayback()
        exoToroPlayerImpl.viewModel.hideProgress()
    }

    companion object
}
