/*
 * Creates view holders for a location video list, covering video snippets, an overlay, a header
 * and a footer, chosen by integer view type, with null for any other type. All callbacks come from
 * the single interaction object. The nested Interaction interface groups every listener the
 * branches look for, so an interaction that implements it passes all of their casts. The footer
 * reaches the interaction only through InteractionForwarder, which checks it again on each
 * selection.
 */
package restaurant.editorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.binding3.VideoSnippetBinding as LayoutVideoSnippetBinding
import app.ui.binding3.SneakPeekHeaderBinding as SneakpeekHeaderBinding
import app.ui.databinding.ItemHomeFooterBinding
import d.b.b.b.e0.binding.TextItemHolder
import d.b.b.b.e0.binding.TextItemHolder.TextSelectListener
import app.user.profile.feed.holder.CyraVioViewHolder
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.viewHolder.LocationVideoSnippetVHCompanionGet11 as LocationVideoSnippetVHListener
import com.application.zomato.newRestaurant.editorialReview.viewModel.LocationVideoSnippetVM
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import editorial.review.snippets.LocationVideoViewHolder
import app.editorial.review.ui.HeaderDataViewModel
import video.viewmodel.controls.PlayerViewAnimator

class LocationVideoAdapter(val interaction: LegacyItemContract) : BaseBindingAdapter<TypedItem>() {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*, out ItemReceiver<*>>? {
        return when (viewType) {
            1014 -> {
                // Null when the interaction is not a LocationVideoSnippetVM.Listener; the snippet
                // holder is still built.
                val videoInteraction: LocationVideoSnippetVM.Listener? =
                    interaction as? LocationVideoSnippetVM.Listener
                val binding =
                    LayoutVideoSnippetBinding.inflateFrom(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                val viewModel = LocationVideoSnippetVM(videoInteraction, -1)
                // The controls fader works on the nested snippet binding's controls group and its
                // rewind and forward icons, and it is set before the view model is bound.
                viewModel.videoViewModel.setControlsFader(
                    PlayerViewAnimator(
                        binding.snippetBinding.controlsViewGroup,
                        binding.snippetBinding.rewindIcon,
                        binding.snippetBinding.forwardIcon,
                    ),
                )
                binding.setVideoVM(viewModel)
                val viewHolder = LocationVideoViewHolder(binding, viewModel)
                // Assigned after construction, because the provider wraps the holder itself.
                viewHolder.exoToroPlayerImpl.playerOrderProvider =
                    LocationVideoSnippetVHListener(
                        viewHolder,
                    )
                viewHolder
            }
            1015 -> {
                // Uses the same overlay holder factory as the editorial adapter, with the raw
                // interaction.
                CyraVioViewHolder.create(parent, interaction)
            }
            1020 -> {
                val binding =
                    SneakpeekHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                val viewModel = HeaderDataViewModel()
                binding.setSneakPeekData(viewModel)
                // The receiver is the header view model read back from the binding.
                BindingViewHolder(binding, binding.sneakPeekData)
            }
            999 -> {
                val binding =
                    DataBindingUtil.inflate<ItemHomeFooterBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_home_footer,
                        parent,
                        false,
                    )
                // Passes this adapter to the forwarder, so the footer calls back through whatever
                // interaction is present at selection time.
                binding.setData(TextItemHolder(InteractionForwarder(this)))
                BindingViewHolder(binding, binding.data)
            }
            else -> null
        }
    }

    /**
     * An interaction that implements this interface passes every cast in createItemViewHolder and
     * in InteractionForwarder.
     */
    interface Interaction :
        LegacyItemContract,
        LocationVideoSnippetVM.Listener,
        CyraVio.OverlayClickListener<CyraVioData>,
        TextSelectListener
}
