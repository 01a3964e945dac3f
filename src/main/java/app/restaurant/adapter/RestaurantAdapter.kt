/*
 * Turns each numeric view type into a view holder for a horizontal list of
 * HorizontalRvListItemData, building each holder's view model or renderer around the shared
 * callback. createItemViewHolder is the only entry point. Each branch inflates or creates a
 * holder, attaches its view model and returns it, and any view type without a branch returns null.
 * Branches 8, 10 and 14 narrow the callback with a safe cast to the interface their view model or
 * holder takes, so a callback that does not implement it reaches them as null.
 */
package app.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.brand.BrandViewHolder
import app.home.brand.model.HomeBrandTile
import app.home.carousel.renderers.BankOfferRenderer
import app.home.carousel.renderers.CollectionRenderer
import app.home.carousel.renderers.GoldRestaurantRenderer
import app.gold.cart.hrv.HrvRestaurantViewHolder
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.resources3.ResourceUtils
import app.restaurant.feed.CollectionViewModel
import app.restaurant.header.AdsSnippetVM
import app.restaurant.header.EditorialReviewVideoViewModel
import app.restaurant.header.ReviewSnippetVM
import app.restaurant.header.StatusCardSuggestionsViewModel
import app.restaurant.items.viewholder.CollectionViewHolder
import app.restaurant.ui.RestaurantVideoViewHolder as ResEditorialReviewVideoVH
import app.restaurant.ui.SponsoredResViewHolder
import app.snippet.misc.ViewStyler
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.binding3.ItemResVideoBinding
import app.ui.binding3.LayoutCtlBinding
import app.ui.binding3.StatusCardResSuggestionBinding as ItemStatusCardResSuggestionBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewholders.CtlViewHolder
import com.application.zomato.newRestaurant.viewholders.ResEditorialReviewVideoVHAdapterPosition as ResEditorialReviewVideoVHListener
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData
import d.k.d.j.e.k.r0
import plan.holder.FaqTagViewHolder
import video.viewmodel.controls.PlayerViewAnimator

/**
 * The callback is nullable and is handed as it stands to every view model or renderer built below,
 * so a null callback reaches each of them.
 */
class RestaurantAdapter(private var callback: LegacyItemContract?) :
    BaseBindingAdapter<HorizontalRvListItemData>() {

    @Suppress("UNCHECKED_CAST")
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, out ItemReceiver<*>>? {
        // Types 3, 11, 12 and 13 have no branch and fall through to else, which returns null like
        // any other unmatched type.
        return when (viewType) {
            1 -> {
                // Types 1, 2 and 6 all use SponsoredResViewHolder and differ only in the view
                // model or renderer passed in.
                SponsoredResViewHolder.create(parent, AdsSnippetVM(callback))
            }
            2 -> {
                SponsoredResViewHolder.create(parent, CollectionRenderer(callback))
            }
            4 -> {
                CollectionViewHolder.create(parent, CollectionViewModel(callback))
            }
            5 -> {
                val viewModel = HomeBrandTile(callback)
                BrandViewHolder.create(parent, viewModel)
            }
            6 -> {
                SponsoredResViewHolder.create(parent, BankOfferRenderer(callback))
            }
            7 -> {
                // Unlike type 10, this binding is inflated without the parent, so no parent layout
                // params are applied at inflation.
                val binding = ItemStatusCardResSuggestionBinding.inflateFrom(LayoutInflater.from(parent.context))
                val statusCardSuggestionsViewModel = StatusCardSuggestionsViewModel(callback)
                binding.setStatusVM(statusCardSuggestionsViewModel)
                // The holder is paired with the view model read back from the binding's mStatusVM
                // after setStatusVM has stored it.
                BindingViewHolder(binding, binding.mStatusVM)
            }
            8 -> {
                // The safe cast leaves callback null when it is not a FullScreenListener, and
                // EditorialReviewVideoViewModel is then built with null.
                val callback = callback as? EditorialReviewVideoViewModel.FullScreenListener
                val binding = ItemResVideoBinding.inflate(LayoutInflater.from(parent.context))
                val viewModel = EditorialReviewVideoViewModel(callback)
                viewModel.videoControls.let {
                    // The animator is tied to this binding's own controls group and its rewind and
                    // forward icons, so each holder animates only its own header controls.
                    it.playerViewAnimator = PlayerViewAnimator(
                        binding.headerBinding.controlsViewGroup,
                        binding.headerBinding.rewindIcon,
                        binding.headerBinding.forwardIcon
                    )
                }
                binding.setVideoModel(viewModel)
                ViewStyler.applyCornerRadius(binding.root, ResourceUtils.getDimension(R.dimen.corner_radius_small))
                // apply runs after the holder exists, so the player order provider can be built
                // around that same holder instance.
                ResEditorialReviewVideoVH(binding, viewModel).apply {
                    toroPlayer.playerOrderProvider =
                        ResEditorialReviewVideoVHListener(this)
                }
            }
            9 -> {
                HrvRestaurantViewHolder.createViewHolder(
                    parent, GoldRestaurantRenderer(callback)
                )
            }
            10 -> {
                // A callback that is not a ReviewSnippetVM.ItemListener becomes null here, and
                // ReviewSnippetVM receives null.
                val callback = callback as? ReviewSnippetVM.ItemListener
                // The parent is passed with attachToParent false, so layout params come from the
                // parent while RecyclerView still attaches the view itself.
                val binding = LayoutCtlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = ReviewSnippetVM(callback)
                binding.viewModel = viewModel
                CtlViewHolder(binding, viewModel)
            }
            14 -> {
                // A callback that is not an OnTagClickListener reaches FaqTagViewHolder as null.
                val callback = callback as? FaqTagViewHolder.OnTagClickListener
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.gold_plan_faq_tag_item,
                        parent,
                        false
                    )
                // The inflated view goes through r0.A, with the items-per-screen dimension and the
                // page side spacing passed in two positions, before FaqTagViewHolder wraps it.
                r0.A(
                    view,
                    R.dimen.items_per_screen_image_text_type_5,
                    2,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                    0,
                    0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                    24
                )
                FaqTagViewHolder(view, callback)
            }
            else -> null
        }
    }
}
