/*
 * Drives an editorial review screen: the presenter fetches the review and reports back through the
 * View callbacks. When no review is cached, those callbacks change the inherited full-screen
 * overlayData; otherwise they append feedCyraVioData as a list item. refreshContent flattens the
 * review's header, sections, action buttons and footer into one typed list for a two-column grid.
 * It also records each section's adapter range and background colour for the item decoration.
 * Scroll listeners turn the accumulated offset into a header parallax ratio and CTA visibility,
 * while taps are routed to the VmInteraction host along with tracking events.
 */
package com.application.zomato.newRestaurant.editorialReview.viewModel

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData.EditorialButtonType
import com.application.zomato.newRestaurant.editorialReview.model.EditorialDescriptionData
import com.application.zomato.newRestaurant.editorialReview.model.EditorialSectionHeaderData
import com.application.zomato.newRestaurant.editorialReview.model.EditorialSectionHeaderSubtitleData
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.application.zomato.newRestaurant.editorialReview.model.data.MerchantSection
import com.application.zomato.user.profile.model.FeedNitroOverlayData
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider
import com.zomato.ui.android.nitro.CaptionImageView
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoFrameCache
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import restaurant.editorial.adapter.EditorialAdapter
import app.restaurant.editorialreview.ImagesItem
import app.restaurant.editorialreview.TypedIntItem
import app.restaurant.editorialreview.presenter.EditorialReviewPresenter
import editorial.review.snippets.EditorialVideoViewHolder
import app.editorial.review.ui.EditorialButtonViewModel
import app.editorial.review.ui.EditorialHeaderViewModel
import app.editorial.review.ui.EditorialItemDecoration
import app.editorial.review.ui.PhotoPagerViewModel
import app.data2.AppUtils
import app.callbacks3.ClickListener
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.ui.button.data.ButtonItemData
import app.ui.button.viewmodel.StickyButtonViewModel
import d.b.b.b.e0.model.TextData2
import d.b.b.b.e0.binding.TextItemHolder
import app.feed.adapter.OverlayViewModel as BaseViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.grid.SpacingProvider
import d.b.b.b.analytics.AnalyticsTracker
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.design.ui.kit.organisms.snippets.video.selector.PlayerSelectorHolder
import core.tracking.events.client.builder.TrackingEvent

/**
 * Implements the presenter's View and listener interfaces used by view holders and child view
 * models. buildAdapter passes this instance to EditorialAdapter, so item clicks, video events and
 * text selection all come back here.
 */
class EditorialReviewViewModel(
    val presenter: EditorialReviewPresenter,
    private val vmInteraction: VmInteraction
) : BaseViewModel<EditorialAdapter>(), EditorialReviewPresenter.View, LegacyItemContract, CyraVio.OverlayClickListener<CyraVioData>,
    EditorialButtonViewModel.ButtonClickListener, CaptionImageView.PhotosLoadedListener,
    CaptionImageView.CaptionClickListener, EditorialVideoViewHolder.VideoTrackingListener,
    TextItemHolder.TextSelectListener, StickyButtonViewModel.Listener, EditorialHeaderViewModel.HeaderInteractor,
    PhotoPagerViewModel.PageChangeCallback {

    /**
     * Column count of the GridLayoutManager and the full-row span: any item that is not a
     * SpacingProvider takes all 2 columns.
     */
    private val spanCount: Int = 2

    /**
     * Added to the RecyclerView once, in setupRecyclerView. refreshContent replaces its
     * highlightColors map on every rebuild, so the section backgrounds follow the current item
     * positions.
     */
    private var itemDecoration = EditorialItemDecoration(
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    )

    /**
     * setCtaVisible and hideCTAButtons return early when this already holds the requested value,
     * so repeated scroll callbacks don't notify bindings again.
     */
    private var ctaVisible: Boolean = false

    /**
     * Filled by refreshContent from the review's actions. The same objects are added to the list
     * as items and returned by firstActionButton and secondActionButton.
     */
    var actionButtons: List<ButtonItemData>? = null

    val headerViewModel = EditorialHeaderViewModel(this)

    /**
     * In-list overlay item, used when a review is already cached instead of covering the screen
     * with the inherited overlayData.
     */
    private var feedCyraVioData = FeedNitroOverlayData()

    /**
     * Start time in milliseconds, assigned only in onError; -1 means unset. Time-spent reports and
     * the page-end event fire only while it is positive.
     */
    var viewStartTime = -1L
    /**
     * Makes the page-end event go out at most once per instance.
     */
    private var endTracked = false

    /**
     * Selects between the inherited full-screen overlay (true) and the in-list overlay item
     * (false) in the presenter callbacks.
     */
    val isReviewMissing: Boolean
        get() = !presenter.hasCachedReview()

    /**
     * Shows the CTA buttons once; a call while they are already visible does nothing, including
     * the animation.
     */
    fun setCtaVisible(withAnimation: Boolean) {
        if (ctaVisible) return
        ctaVisible = true
        if (withAnimation) {
            vmInteraction.animateCtaButtons()
        }
        notifyPropertyChanged(96)
    }

    /**
     * Rebuilds the whole adapter list from presenter.editorialReview and is called from both
     * onSuccess and onError. A null review, or one without sections, yields an empty list.
     */
    private fun refreshContent() {
        // Remove the overlay data
        if (isReviewMissing) {
            // With no cached review, the full-screen overlay's type is set to 0 and pushed back
            // through setOverlayData.
            if (overlayData != null) {
                overlayData.overlayType = 0
                setOverlayData(overlayData)
            }
        } else {
            val adapter = adapter as EditorialAdapter
            // The in-list overlay is looked for only at the last position. If present, it is
            // removed with notifyItemRemoved before the whole list is replaced below.
            synchronized(adapter) {
                var extra: TypedItem? = null
                var extraIndex = 0
                if (!ListUtils.isNullOrEmpty(adapter.items)) {
                    extraIndex = adapter.items.size - 1
                    extra = adapter.items[extraIndex]
                }
                if (extra is FeedNitroOverlayData) {
                    adapter.items.removeAt(extraIndex)
                    adapter.notifyItemRemoved(extraIndex)
                }
            }
        }

        // Adding content data
        val editorialReview = presenter.editorialReview
        // Holds items of mixed types and is cast to List<TypedItem> when handed to the adapter.
        val editorialData = ArrayList<Any>()
        // Maps each section's adapter position range to its background colour. For example, with
        // the spacer at 0 and a first section adding 3 items, that section's key is 1 until 4.
        val highlightColors = HashMap<IntRange, Int>()
        // If sections is null, even the header is skipped, and the adapter receives an empty list.
        if (editorialReview != null && editorialReview.sections != null) {
            // Add Header
            if (editorialReview.header != null) {
                editorialReview.header?.isFromRestaurantPage = presenter.fromRestaurantPage
                headerViewModel.setItem(editorialReview.header)
            }

            // The first item carries the header scroll range, which is computed from the screen
            // width and cached after its first computation.
            val scrollRange = scrollRange()
            val scrollRangeItem = TypedIntItem(scrollRange)
            editorialData.add(scrollRangeItem)

            // Reassigned for every grid row and read only there to choose the span.
            var allImages = false
            // Puts the review header's subtitle once, right after the header of the first section
            // that has a title.
            var textSectionAdded = false
            for (section in editorialReview.sections!!) {
                // Index of this section's first item, used as the start of its highlight range.
                val startPosition = editorialData.size
                if (!TextUtils.isEmpty(section.sectionHeader?.title)) {
                    // A title that also has a subtitle or an image keeps the full section header
                    // model. A bare title becomes a simpler header whose colour is parsed, falling
                    // back to black.
                    if (!TextUtils.isEmpty(section.sectionHeader?.subtitle)
                        || !TextUtils.isEmpty(section.sectionHeader?.imageUrl)
                    ) {
                        editorialData.add(section.sectionHeader!!)
                    } else {
                        val titleColor = AppUtils.parseColorOrDefault(
                            section.sectionHeader?.titleColor,
                            ResourceUtils.getColorById(R.color.color_black)
                        )
                        editorialData.add(
                            EditorialSectionHeaderData(
                                section.sectionHeader!!.title!!,
                                titleColor
                            )
                        )
                    }
                    if (!textSectionAdded) {
                        editorialReview.header?.subtitle?.let {
                            it.takeIf { it.isNotEmpty() }?.let {
                                editorialData.add(
                                    EditorialSectionHeaderSubtitleData(it)
                                )
                            }
                        }
                        textSectionAdded = true
                    }
                }
                // A description item keeps its truncation length and action text for the view
                // holder.
                if (!TextUtils.isEmpty(section.description)) {
                    editorialData.add(
                        EditorialDescriptionData(
                            section.description!!,
                            section.descriptionTruncationLength,
                            section.descriptionTruncationActionText
                        )
                    )
                }
                // Adds one item per video, then evicts VideoFrameCache frames for these video
                // URLs, skipping videos without a URL.
                if (!ListUtils.isNullOrEmpty(section.videos)) {
                    section.videos?.forEach { video ->
                        editorialData.add(
                            EditorialReviewVideo(
                                video,
                                presenter.resId
                            )
                        )
                    }
                    VideoFrameCache.instance.evictFrames(section.videos?.mapNotNull { it.url })
                }
                // A carousel becomes a single ImagesItem whose captioned images each carry the
                // full span count.
                if (!ListUtils.isNullOrEmpty(section.carousel)) {
                    val images = ArrayList<CaptionImageView.CaptionImageData>(
                        section.carousel!!.size
                    )
                    for (photo in section.carousel!!) {
                        images.add(
                            CaptionImageView.CaptionImageData(
                                photo,
                                photo.captionTextColor,
                                photo.captionBgColor,
                                spanCount
                            )
                        )
                    }
                    editorialData.add(ImagesItem(images))
                }
                // Grid rows are flattened into single photo items. A row of exactly one photo
                // spans both columns; otherwise each photo takes one column, so a row of 3 photos
                // gives three items of span 1.
                if (!ListUtils.isNullOrEmpty(section.imageGrid)) {
                    for (list in section.imageGrid!!) {
                        allImages = list.size != 1
                        val span = if (allImages) 1 else spanCount
                        for (photo in list) {
                            editorialData.add(
                                CaptionImageView.CaptionImageData(
                                    photo,
                                    photo.captionTextColor,
                                    photo.captionBgColor,
                                    span
                                )
                            )
                        }
                    }
                }
                // A merchant section adds an optional warning text item, then a reject button and
                // an accept button, in that order.
                if (section.merchantSection != null) {
                    if (!TextUtils.isEmpty(section.merchantSection!!.warningText)) {
                        editorialData.add(ItemResTextData(section.merchantSection!!.warningText, 24, 1, 0, 0, 0))
                    }
                    editorialData.add(
                        EditorialButtonData(
                            EditorialButtonType.REJECT,
                            section.merchantSection!!.rejectButtonText
                        )
                    )
                    editorialData.add(
                        EditorialButtonData(
                            EditorialButtonType.ACCEPT,
                            section.merchantSection!!.acceptButtonText
                        )
                    )
                }
                // The range end is exclusive, so a section that added nothing gets an empty range.
                // The background falls back to white.
                highlightColors[startPosition until editorialData.size] =
                    AppUtils.parseColorOrDefault(
                        section.bgColor,
                        ResourceUtils.getColorById(R.color.color_white)
                    )
            }

            // Only the last button at an even index gets type 2, which happens when the total
            // count is odd. With 3 actions, the third gets 2 and the first two get 1; with 2
            // actions, both get 1.
            if (!ListUtils.isNullOrEmpty(editorialReview.actions)) {
                val actionsCount = editorialReview.actions?.size ?: 0
                actionButtons = editorialReview.actions?.mapIndexed { i, button ->
                    var btnType = 1
                    if (i == actionsCount - 1 && i % 2 == 0) {
                        btnType = 2
                    }
                    ButtonItemData(
                        button.buttonText,
                        button.buttonSubtext,
                        button.actionType,
                        2,
                        true,
                        false,
                        button.buttonDeeplink,
                        btnType
                    )
                }
                if (actionButtons != null) {
                    editorialData.addAll(actionButtons!!)
                }
            }

            // The footer with credits is added only when no review is cached, the same test as
            // isReviewMissing.
            if (!presenter.hasCachedReview()) {
                editorialData.add(
                    TextData2(
                        presenter.editorialReview?.footerText,
                        presenter.editorialReview?.credits?.link,
                        presenter.editorialReview?.credits?.text
                    )
                )
            }

        }
        // The decoration's map is replaced before the new items are set; with no sections it
        // becomes empty.
        itemDecoration.highlightColors = highlightColors
        val adapter = adapter as EditorialAdapter
        adapter.setItems(editorialData as List<TypedItem>)
        notifyPropertyChanged(255)

        // The header popup is requested only when both its description and its action text are
        // non-empty, and this check runs on every refresh.
        val popup = editorialReview?.header?.popup
        val description = popup?.description
        val actionText = popup?.actionText
        if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(actionText)) {
            vmInteraction.showPopup(description!!, actionText!!)
        }
    }

    /**
     * Same cached-review split as onComplete, but with type 2 and without touching ncvType.
     */
    override fun onCancel() {
        if (isReviewMissing) {
            overlayData.overlayType = 2
            setOverlayData(overlayData)
        } else {
            feedCyraVioData.overlayType = 2
            (adapter as EditorialAdapter).addOverlayData(feedCyraVioData)
        }
    }

    override fun onSuccess() {
        refreshContent()
    }

    /**
     * Besides rebuilding, records the start time that onHeaderAction, table booking, the page-end
     * listener and onDestroy check before tracking.
     */
    override fun onError() {
        refreshContent()
        viewStartTime = System.currentTimeMillis()
    }

    /**
     * Any overlay click refetches; the clicked data is not read.
     */
    override fun onOverlayClick(overlayData: CyraVioData) {
        presenter.fetchData()
    }

    /**
     * Clears the overlay to type 0 on a white background and shows the generic error message
     * through the host.
     */
    override fun showHeaderWidth(sharedWidth: Int) {
        overlayData.overlayType = 0
        overlayData.backgroundColor = ResourceUtils.getColorById(R.color.color_white)
        setOverlayData(overlayData)
        vmInteraction.showError(
            ResourceUtils.getString(
                R.string.something_went_wrong_generic
            )
        )
    }

    /**
     * Maps 0 to REJECT and 1 to ACCEPT after resetting the overlay. ACCEPT shows the first accept
     * dialog data found across the sections, but only if there is one; REJECT dismisses the
     * dialog; any other value only resets the overlay.
     */
    override fun showHeaderHeight(sharedInt: Int) {
        overlayData.overlayType = 0
        overlayData.backgroundColor = ResourceUtils.getColorById(R.color.color_white)
        setOverlayData(overlayData)
        val type = when (sharedInt) {
            0 -> EditorialButtonType.REJECT
            1 -> EditorialButtonType.ACCEPT
            else -> null
        }
        var dialogData =
            presenter.editorialReview?.sections?.firstNotNullOfOrNull { it.merchantSection?.acceptButtonDialogData }
        if (type == EditorialButtonType.ACCEPT && dialogData != null) {
            vmInteraction.showDialog(type, dialogData)
        } else if (type == EditorialButtonType.REJECT) {
            vmInteraction.dismissDialog()
        }
    }

    /**
     * Null or empty selections are ignored.
     */
    override fun onTextSelected(text: String?) {
        if (TextUtils.isEmpty(text)) return

        vmInteraction.showMessage(text!!)
    }

    override fun onComplete() {
        // ncvType is 1 when the host reports a network error and 0 otherwise. It goes to whichever
        // overlay the cached-review check selects.
        val ncvType = if (vmInteraction.isNetworkError()) 1 else 0
        if (isReviewMissing) {
            overlayData.overlayType = 1
            overlayData.ncvType = ncvType
            setOverlayData(overlayData)
        } else {
            feedCyraVioData.overlayType = 1
            feedCyraVioData.ncvType = ncvType
            (adapter as EditorialAdapter).addOverlayData(feedCyraVioData)
        }
    }

    /**
     * Opens the restaurant page and sends a tap event. If the view timer has started, it also
     * reports the time spent since viewStartTime.
     */
    override fun onHeaderAction() {
        vmInteraction.openRestaurantPage(presenter.resId)
        val event = TrackingEvent.builder()
        event.eventName = "visited_restaurant_page"
        event.pageName = "sneak_peek_detail_page"
        event.actionName = "tapped_restaurant"
        event.entityType = "restaurant"
        event.entityId = "" + presenter.resId
        event.interactionType = "button_tap"
        event.send()
        if (viewStartTime > 0) {
            val timeSpent = System.currentTimeMillis() - viewStartTime
            AnalyticsTracker.sendDetailPageAway(
                presenter.resId,
                timeSpent,
                presenter.fromRestaurantPage
            )
        }
    }

    /**
     * Finds the first section whose grid holds a photo with the tapped id and opens the gallery
     * over all of that section's grid photos, flattened row by row. index counts across rows, so
     * for rows [a, b] and [c], tapping c gives 2. The labelled return ends the search at the first
     * match.
     */
    override fun onCaptionImageClick(photo: ZPhotoDetails) {
        run {
            run whileExit@{
                presenter.editorialReview?.sections?.forEach outerForEach@{ section ->
                    // Position of the tapped photo within this section's grid
                    var index = -1
                    if (section.imageGrid != null) {
                        for (list in section.imageGrid!!) {
                            for (image in list) {
                                index++
                                if (image.id.equals(photo.id)) {
                                    val allPhotos = ArrayList<ZPhotoDetails>()
                                    for (l in section.imageGrid!!) {
                                        allPhotos.addAll(l)
                                    }
                                    vmInteraction.openPhotoGallery(presenter.resId, index, allPhotos, "grid")
                                    val event = TrackingEvent.builder()
                                    event.eventName = "photo_viewed"
                                    event.pageName = "sneak_peek_detail_page"
                                    event.actionName = "tapped_photo"
                                    event.entityType = "restaurant"
                                    event.entityId = "" + presenter.resId
                                    event.interactionType = "button_tap"
                                    event.extraValue = "" + index
                                    event.send()
                                    return@whileExit
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Two actions are handled specially and return. Any other action falls through to opening its
     * deeplink, if it has one.
     */
    override fun onButtonData(data: ButtonItemData) {
        when (data.buttonAction) {
            "order" -> {
                // Order needs both a restaurant and a deeplink; if either is missing, nothing
                // happens, not even the fallback deeplink.
                presenter.restaurant ?: return
                if (TextUtils.isEmpty(data.deeplink)) return
                vmInteraction.openOrderRestaurant(presenter.restaurant!!)
                vmInteraction.openDeeplink(data.deeplink)
                return
            }
            "table_booking" -> {
                // Table booking never opens the deeplink, and it returns early without a
                // restaurant.
                val restaurant = presenter.restaurant ?: return
                vmInteraction.showRestaurant(restaurant)
                vmInteraction.trackRestaurantView(restaurant)
                val event = TrackingEvent.builder()
                event.eventName = "book_a_table"
                event.pageName = "sneak_peek_detail_page"
                event.actionName = "book_a_table_button_tapped"
                event.entityType = "restaurant"
                event.entityId = "" + restaurant.id
                event.interactionType = "button_tap"
                event.send()
                if (viewStartTime > 0) {
                    val timeSpent = System.currentTimeMillis() - viewStartTime
                    AnalyticsTracker.sendDetailPageAway(
                        presenter.resId,
                        timeSpent,
                        presenter.fromRestaurantPage
                    )
                }
                return
            }
        }

        if (TextUtils.isEmpty(data.deeplink)) return
        vmInteraction.openDeeplink(data.deeplink)
    }

    /**
     * Each position's span is read from the current adapter item: SpacingProvider items supply
     * their own spacing, and everything else gets spanCount.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items that don't provide their own span take the full row
            override fun getSpanSize(position: Int): Int {
                val item = (adapter as EditorialAdapter).items[position]
                return (item as? SpacingProvider)?.getSpacing() ?: spanCount
            }
        }
        return layoutManager
    }

    /**
     * Returns a scroll listener that sends the page-end event once the last item falls within the
     * visible window, only after viewStartTime is set. The cast to LinearLayoutManager holds for
     * the GridLayoutManager built above, which extends it.
     */
    override fun createItemDecoration(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                // For example, first visible 8 plus 4 children with 12 items in total gives 12 >=
                // 12, which counts as the end.
                if (!endTracked && viewStartTime > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                    endTracked = true
                    AnalyticsTracker.trackWithDefaults("sneak_peek_detail_page_end", presenter.resId.toString(), "", if (presenter.fromRestaurantPage) "restaurant" else "homepage")
                }
            }
        }
    }

    override fun buildAdapter(): EditorialAdapter = EditorialAdapter(this, vmInteraction)

    /**
     * Ensures the decoration and the header listener are added only on the first setupRecyclerView
     * call for this instance.
     */
    private var scrollListenerAdded = false
    override fun setupRecyclerView(recyclerView: RecyclerView) {
        super.setupRecyclerView(recyclerView)

        if (!scrollListenerAdded) {
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Fades the header while it scrolls away and shows the CTA buttons once it is gone
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // scrollOffset accumulates dy, and a negative value is clamped to 0 before
                    // adding.
                    if (scrollOffset < 0) {
                        scrollOffset = 0
                    }
                    scrollOffset += dy
                    val scrollRange = scrollRange()
                    // The ratio falls linearly from 1 to 0 across the header scroll range and is
                    // clamped at 0. With a range of 600, an offset of 150 gives 0.75 and an offset
                    // of 900 gives 0.
                    var parallaxRatio = 1 - (scrollOffset.toFloat() / scrollRange)
                    parallaxRatio = if (parallaxRatio < 0) 0F else parallaxRatio
                    vmInteraction.setParallaxRatio(parallaxRatio)
                    var currentScroll = scrollOffset
                    if (currentScroll < 0) {
                        currentScroll = 0
                    }
                    // Inside the header range, the CTA is hidden with animation; past it, the CTA
                    // is shown only while the sticky state is active.
                    if (currentScroll < scrollRange) {
                        vmInteraction.setScrollOffset(currentScroll)
                        vmInteraction.onHeaderOffsetChanged(currentScroll)
                        hideCTAButtons(true)
                    } else {
                        if (stickyActive) {
                            setCtaVisible(true)
                        }
                    }
                }
            })
            scrollListenerAdded = true
        }

        // Video containers get the default cache manager and the shared player selector on every
        // setup.
        if (recyclerView is Container) {
            recyclerView.cacheManager = CacheManager.DEFAULT
            recyclerView.playerSelector = PlayerSelectorHolder.selector
        }
        // Reset on each setup, so an offset from a previous RecyclerView doesn't carry over.
        scrollOffset = 0
    }

    /**
     * -1 marks the range as not yet computed. Once computed, the value is kept for this instance
     * even if the header multiplier changes later.
     */
    private var cachedScrollRange = -1
    private fun scrollRange(): Int {
        if (cachedScrollRange == -1) {
            val headerHeight = headerHeight()
            // Screen width times the header multiplier, minus the status bar and toolbar heights.
            // For example, width 1080 and multiplier 0.75 with bars of 80 and 168 give 810 - 248 =
            // 562.
            cachedScrollRange = headerHeight - (vmInteraction.getStatusBarHeight() + vmInteraction.getToolbarHeight())
        }
        return cachedScrollRange
    }

    private fun headerHeight(): Int {
        // The multiplier defaults to 1, which gives a square header of screen width; toInt
        // truncates the result.
        return (ViewUtils.getScreenWidth() * (presenter.editorialReview?.header?.imageHeightMultiplier ?: 1f)).toInt()
    }

    override fun videoPlaybackEnded(): Boolean {
        return true
    }

    override fun trackError(item: BaseVideoData) {
        AnalyticsTracker.sendVideoError(presenter.resId, item.url ?: "", 2)
    }

    /**
     * Negative positions are sent as 0 and negative durations as an empty string; isAuto selects
     * the auto or manual pause event.
     */
    override fun trackPause(item: BaseVideoData, position: Long, duration: Long, isAuto: Boolean, audioOn: Boolean) {
        val currentPosition = if (position < 0) 0L else position
        val videoDuration = if (duration < 0) "" else duration.toString()
        if (isAuto) {
            AnalyticsTracker.sendVideoAutoPause(2, presenter.resId,
                item.url ?: "", currentPosition, audioOn, videoDuration)
        } else {
            AnalyticsTracker.sendVideoManualPause(2, presenter.resId,
                item.url ?: "", currentPosition, audioOn, videoDuration, false)
        }
    }

    /**
     * Applies the same clamping as trackPause, for the play events.
     */
    override fun trackPlay(item: BaseVideoData, position: Long, duration: Long, isAuto: Boolean, audioOn: Boolean) {
        val currentPosition = if (position < 0) 0L else position
        val videoDuration = if (duration < 0) "" else duration.toString()
        if (isAuto) {
            AnalyticsTracker.sendVideoAutoPlay(2, presenter.resId,
                item.url ?: "", currentPosition, audioOn, videoDuration)
        } else {
            AnalyticsTracker.sendVideoManualPlay(2, presenter.resId,
                item.url ?: "", currentPosition, audioOn, videoDuration, false)
        }
    }

    override fun trackSoundToggle(item: BaseVideoData, muted: Boolean, time: Long) {
        AnalyticsTracker.sendSound(presenter.resId, item.url ?: "", 2, false, muted, time)
    }

    override fun trackVideoLag(item: BaseVideoData, position: Long, reason: String) {
        AnalyticsTracker.sendVideoLag(presenter.resId, item.url ?: "", position, reason, 2)
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        vmInteraction.onFullScreenClicked(data, playbackInfo)
        AnalyticsTracker.sendScreenMode(
            presenter.resId,
            data.url ?: "",
            2,
            true
        )
    }

    /**
     * Carousel taps open the gallery at the clicked index with the "carousel" source and send the
     * same photo_viewed event as grid taps.
     */
    override fun onPhotosLoaded(clickedIndex: Int, list: ArrayList<ZPhotoDetails>) {
        vmInteraction.openPhotoGallery(presenter.resId, clickedIndex, list, "carousel")
        val event = TrackingEvent.builder()
        event.eventName = "photo_viewed"
        event.pageName = "sneak_peek_detail_page"
        event.actionName = "tapped_photo"
        event.entityType = "restaurant"
        event.entityId = "" + presenter.resId
        event.interactionType = "button_tap"
        event.extraValue = "" + clickedIndex
        event.send()
    }

    /**
     * Accumulated vertical scroll in pixels, updated by the header listener and reset in
     * setupRecyclerView.
     */
    var scrollOffset = 0

    /**
     * Last sticky state from onStickyChanged. It starts true, so scrolling past the header can
     * show the CTA before any sticky callback arrives.
     */
    private var stickyActive = true

    /**
     * Registers itself as the presenter's view before the first fetch, so the fetch results can
     * reach its callbacks. The overlay's refresh click also refetches.
     */
    init {
        presenter.view = this
        presenter.fetchData()
        overlayData.ncvRefreshClickListener = ClickListener {
            overlayData
            presenter.fetchData()
        }
    }

    /**
     * Sticking shows the CTA without animation; unsticking hides it immediately.
     */
    override fun onStickyChanged(sticking: Boolean, stickyItem: TypedItem?) {
        stickyActive = sticking
        if (sticking) {
            setCtaVisible(false)
        } else {
            hideCTAButtons(false)
        }
    }

    /**
     * With animate set, the flag change is handed to the host's runAfterHide; otherwise it is
     * applied at once. Does nothing if the CTA is already hidden.
     */
    private fun hideCTAButtons(animate: Boolean) {
        if (!ctaVisible) {
            return
        }
        val hideButtons = {
            ctaVisible = false
            notifyPropertyChanged(96)
        }
        if (animate) {
            vmInteraction.runAfterHide(hideButtons)
        } else {
            hideButtons()
        }
    }

    fun firstActionButton(): ButtonItemData? {
        return if (ListUtils.isNullOrEmpty(actionButtons)) {
            null
        } else actionButtons!![0]

    }

    /**
     * Returns null when fewer than two buttons exist.
     */
    fun secondActionButton(): ButtonItemData? {
        return if (actionButtons != null && actionButtons!!.size > 1) actionButtons!![1] else null

    }

    /**
     * Shows overlay type 2 on a half-transparent white background, then sends the type's value to
     * the presenter.
     */
    fun sendMerchantAction(type: EditorialButtonType) {
        overlayData.overlayType = 2
        overlayData.backgroundColor = ResourceUtils.getColorById(R.color.color_white_alpha_fifty)
        setOverlayData(overlayData)
        presenter.sendMerchantAction(type.value)
    }

    /**
     * ACCEPT sends the action immediately. REJECT first looks for reject dialog data in any
     * section and shows it, doing nothing if none exists.
     */
    override fun onButtonTypeSelected(type: EditorialButtonType) {
        if (type == EditorialButtonType.ACCEPT) {
            sendMerchantAction(type)
        } else if (type == EditorialButtonType.REJECT) {
            val dialogData = presenter.editorialReview?.sections?.firstNotNullOfOrNull {it.merchantSection?.rejectButtonDialog}
            dialogData ?: return
            vmInteraction.showDialog(type, dialogData)
        }
    }

    override fun onPageChanged(position: Int) {
        val event = TrackingEvent.builder()
        event.eventName = "photo_viewed_inline"
        event.pageName = "sneak_peek_detail_page"
        event.actionName = "tapped_photo"
        event.entityType = "restaurant"
        event.entityId = "" + presenter.resId
        event.interactionType = "button_tap"
        event.extraValue = position.toString()
        event.send()
    }

    /**
     * Reports the time spent when the timer was started, using the same event as onHeaderAction
     * and table booking.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewStartTime > 0) {
            val timeSpent = System.currentTimeMillis() - viewStartTime
            AnalyticsTracker.sendDetailPageAway(
                presenter.resId,
                timeSpent,
                presenter.fromRestaurantPage
            )
        }
    }

    /**
     * Host-side callbacks for sizing, navigation, dialogs, messages, header scroll effects and CTA
     * animation, which this view model asks for but doesn't perform itself.
     */
    interface VmInteraction: StickyContainerInfoProvider {
        fun getStatusBarHeight(): Int

        fun getToolbarHeight(): Int

        fun openPhotoGallery(restaurantId: Int, position: Int, photos: ArrayList<ZPhotoDetails>, source: String)

        fun openRestaurantPage(restId: Int)

        fun showError(errorMessage: String?)

        fun showMessage(message: String?)

        fun showRestaurant(journalRestaurant: RestaurantCompact)

        fun trackRestaurantView(journalRestaurant: RestaurantCompact)

        fun onHeaderOffsetChanged(offset: Int)

        fun onFullScreenClicked(mediaItem: BaseVideoData, playbackInfo: PlaybackInfo?)

        fun setParallaxRatio(parallaxRatio: Float)

        fun openUrl(url: String)

        fun openOrderRestaurant(restaurant: RestaurantCompact)

        fun openDeeplink(deeplink: String)

        fun isNetworkError(): Boolean

        /**
         * Receives the closure that clears ctaVisible; hideCTAButtons depends on the host to
         * invoke it.
         */
        fun runAfterHide(action: () -> Unit)

        fun animateCtaButtons()

        fun setScrollOffset(offset: Int)

        fun showDialog(type: EditorialButtonType, data: MerchantSection.DialogData)

        fun dismissDialog()

        fun showPopup(description: String, actionText: String)
    }

}
