/*
 * Builds the view holders for an editorial review list, picking a layout, binding and view model
 * by integer view type. Each view model gets callbacks from the adapter's interaction object only
 * when that object implements the matching listener interface. The interaction is a var that is
 * read each time a holder is created, so holders made after it is reassigned get the new object. A
 * separate synchronized method keeps a single overlay item at the tail of the items instead of
 * stacking a new one after an old one.
 */
package restaurant.editorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.binding3.EditorialButtonBinding2 as EditorialButtonBinding
import app.ui.binding3.EditorialPhotosBinding
import app.ui.binding3.SectionHeaderBinding2 as SectionHeaderBinding
import app.ui.button.viewholder.StickyButtonViewHolder
import app.ui.button.viewmodel.StickyButtonViewModel
import app.ui.databinding.ItemHomeFooterBinding
import app.ui.databinding.ZukButtonBinding as ItemZukButtonBinding
import d.b.b.b.e0.binding.TextItemHolder
import app.user.profile.feed.holder.CyraVioViewHolder
import app.video.binding.VideoSelectiveControlsType1Binding
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet1 as EditorialReviewVideoVHGet1
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet2 as EditorialReviewVideoVHGet2
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet3 as EditorialReviewVideoVHGet3
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet4 as EditorialReviewVideoVHGet4
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet5 as EditorialReviewVideoVHGet5
import com.application.zomato.newRestaurant.editorialReview.viewHolder.EditorialReviewVideoVHCompanionGet61 as EditorialReviewVideoVHGet6
import com.application.zomato.user.profile.model.FeedNitroOverlayData
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider
import com.zomato.ui.android.nitro.CaptionImageView
import app.restaurant.editorialreview.ImagesItem as EditorialPhotosData
import editorial.review.snippets.DummyViewHolder
import editorial.review.snippets.EditorialButtonViewHolder
import editorial.review.snippets.EditorialItemViewHolder
import editorial.review.snippets.EditorialPhotosViewHolder
import editorial.review.snippets.EditorialVideoViewHolder
import editorial.review.snippets.ResTextViewHolder
import editorial.review.snippets.VideoPauseHandler
import app.editorial.review.ui.EditorialButtonViewModel
import app.editorial.review.ui.EditorialFooterViewModel
import app.editorial.review.ui.PhotoPagerViewModel
import video.viewmodel.controls.PlayerViewAnimator

/**
 * Each branch tests interaction with `is` or `as?`, so an object that implements none of the
 * listener interfaces still gets holders, just with null or unset listeners.
 * stickyContainerInfoProvider is used only by view type 1016.
 */
class EditorialAdapter(
    var interaction: LegacyItemContract,
    val stickyContainerInfoProvider: StickyContainerInfoProvider,
) :
    BaseBindingAdapter<TypedItem>() {

    /**
     * Any view type not matched below, for example 1002, returns null.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*, out ItemReceiver<*>>? {
        // Stays null unless one of the branches below assigns it.
        var viewHolder: BindingViewHolder<*, out ItemReceiver<*>>? = null

        // Type 1005 returns at once, before the main chain, with a holder from its own factory.
        if (viewType == 1005) {
            return DummyViewHolder.create(parent)
        }

        if (viewType == 126) {
            viewHolder = ResTextViewHolder.create(parent)
        } else if (viewType == 1000) {
            viewHolder = CaptionImageView.CaptionImageViewHolder.createViewHolder(
                parent,
                interaction,
            )
        } else if (viewType == EditorialPhotosData.viewType) {
            // Copied into a local val so the `is` check below can smart-cast it, which the mutable
            // property does not allow.
            val currentInteraction = interaction
            val binding: EditorialPhotosBinding =
                EditorialPhotosBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.editorial_photos_view_pager,
                        parent,
                        false,
                    ),
                )
            val viewModel = PhotoPagerViewModel(currentInteraction)
            // Photo-loaded callbacks are wired only when the interaction implements
            // PhotosLoadedListener; otherwise the pager adapter's listener is left as it was.
            if (currentInteraction is CaptionImageView.PhotosLoadedListener) {
                viewModel.adapter.listener = currentInteraction
            }
            binding.setData(viewModel)
            viewHolder = EditorialPhotosViewHolder(binding, viewModel)
        } else if (viewType == 1001) {
            val binding = SectionHeaderBinding.inflate(LayoutInflater.from(parent.context))
            val viewModel = EditorialFooterViewModel()
            binding.setViewModel(viewModel)
            viewHolder = EditorialItemViewHolder(binding, viewModel)
        } else if (viewType == 1015) {
            viewHolder = CyraVioViewHolder.create(parent, interaction)
        } else if (viewType == 999) {
            // Null when the interaction is not a TextSelectListener; the footer holder is still
            // created.
            val footerInteraction: TextItemHolder.TextSelectListener? =
                interaction as? TextItemHolder.TextSelectListener
            val binding = DataBindingUtil.inflate<ItemHomeFooterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_footer,
                parent,
                false,
            )
            // Keeps the container's start and end padding and sets its bottom padding to the
            // nitro_vertical_padding_28 dimension in pixels.
            binding.linearLayoutContainer.setPadding(
                binding.linearLayoutContainer.paddingStart,
                binding.linearLayoutContainer.paddingStart,
                binding.linearLayoutContainer.paddingEnd,
                ResourceUtils.getDimensionPixelSize(
                    R.dimen.nitro_vertical_padding_28,
                ),
            )
            binding.setData(TextItemHolder(footerInteraction))
            // The holder's receiver is the TextItemHolder that was just set on the binding.
            viewHolder = BindingViewHolder(binding, binding.data)
        } else if (viewType == 1003) {
            // Local copy for the same smart-cast reason as in the photos branch.
            val currentInteraction = interaction
            val binding: EditorialButtonBinding =
                EditorialButtonBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.editorial_button,
                        parent,
                        false,
                    ),
                )
            val footerViewModel = EditorialButtonViewModel()
            // The button listener is set only when the interaction implements ButtonClickListener.
            if (currentInteraction is EditorialButtonViewModel.ButtonClickListener) {
                footerViewModel.listener = currentInteraction
            }
            binding.setItem(footerViewModel)
            viewHolder = EditorialButtonViewHolder(binding, footerViewModel)
        } else if (viewType == 1004) {
            // Null when the interaction is not a VideoTrackingListener, and then every callback
            // wrapper below receives null.
            val videoInteraction: EditorialVideoViewHolder.VideoTrackingListener? =
                interaction as? EditorialVideoViewHolder.VideoTrackingListener
            val videoBinding: VideoSelectiveControlsType1Binding =
                VideoSelectiveControlsType1Binding.inflateControls(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            // The same listener is passed as both constructor arguments.
            val snippetViewModel = VideoPauseHandler(videoInteraction, videoInteraction)
            // The event, state, fullscreen, seek and buffer-time callbacks each get their own
            // wrapper around the same listener, and all of them are assigned before the view model
            // is bound to the layout.
            snippetViewModel.videoEventAction =
                EditorialReviewVideoVHGet1(
                    videoInteraction,
                )
            snippetViewModel.videoStateAction =
                EditorialReviewVideoVHGet2(
                    videoInteraction,
                )
            snippetViewModel.fullscreenAction =
                EditorialReviewVideoVHGet3(
                    videoInteraction,
                )
            snippetViewModel.setSeekCallback(
                EditorialReviewVideoVHGet4(
                    videoInteraction,
                ))
            snippetViewModel.bufferTimeAction =
                EditorialReviewVideoVHGet5(
                    videoInteraction,
                )
            // The animator works on this binding's controls group and its rewind and forward
            // icons.
            snippetViewModel.playerViewAnimator =
                PlayerViewAnimator(
                    videoBinding.controlsViewGroup,
                    videoBinding.rewindIcon,
                    videoBinding.forwardIcon,
                )
            videoBinding.setViewModel(snippetViewModel)
            val videoViewHolder = EditorialVideoViewHolder(videoBinding, snippetViewModel)
            viewHolder = videoViewHolder
            // Assigned after the holder exists, because the provider wraps the holder itself.
            videoViewHolder.exoToroPlayerImpl.playerOrderProvider = EditorialReviewVideoVHGet6(videoViewHolder)
        } else if (viewType == 1016) {
            val buttonInteraction: StickyButtonViewModel.Listener? =
                interaction as? StickyButtonViewModel.Listener
            val stickyInfoProvider: StickyContainerInfoProvider =
                this.stickyContainerInfoProvider
            val viewBinding: ItemZukButtonBinding =
                ItemZukButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            val buttonViewModel = StickyButtonViewModel(buttonInteraction)
            viewBinding.setButtonData(buttonViewModel)
            // Sticky behaviour uses the provider given to the adapter's constructor.
            viewHolder = StickyButtonViewHolder(
                viewBinding,
                buttonViewModel,
                stickyInfoProvider,
            )
        }
        return viewHolder
    }

    // Replaces a trailing overlay item, otherwise appends the overlay at the end.
    @Synchronized
    fun addOverlayData(feedCyraVioData: FeedNitroOverlayData) {
        // With a null or empty list, last stays null and lastPos stays -1, so the overlay is
        // appended. @Synchronized makes the tail read and the write one step, so two concurrent
        // calls cannot both append.
        var last: TypedItem? = null
        var lastPos = -1
        val currentList = items
        if (!ListUtils.isNullOrEmpty(currentList)) {
            lastPos = currentList.size - 1
            last = currentList[lastPos]
        }
        // Example: with items [A, B, overlay], index 2 is overwritten and only that row is
        // redrawn. With [A, B], the overlay goes to index 2 and an insert at 2 is notified.
        if (last is FeedNitroOverlayData) {
            items[lastPos] = feedCyraVioData
            notifyItemChanged(lastPos)
        } else {
            items.add(feedCyraVioData)
            notifyItemInserted(items.size - 1)
        }
    }
}
