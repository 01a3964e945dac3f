/*
 * Backs a restaurant page header and turns the restaurant's sections into a flat list of recycler
 * items. On construction it reads the restaurant id from the launch bundle, hooks an
 * OverviewPresenter to an action listener, and registers two upload listeners that onDestroy later
 * unregisters, so creation and destroy must come in pairs. Scroll, sticky and back events update
 * bound properties and the header banner model. The companion builds section lists: updateSections
 * sends each section's items separately through viewModelInteraction, while buildSectionItems
 * filters sections, appends their items in order with spacing chosen from each section's type and
 * the next section's type, and ends with a footer.
 */
package app.restaurant.header

import android.os.Bundle
import com.application.zomato.R
import com.application.zomato.data.UploadObjectWrapper
import com.application.zomato.newRestaurant.curators.RestaurantSectionItemsCurator
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.models.data.v14.RestaurantSnippetResponseDataWrapper
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.library.zomato.ordering.restaurant.data.UploadObject
import com.zomato.restaurantkit.newRestaurant.models.FooterData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.rv.data.RemoveItemData
import analytics.SingleEvent
import app.upload.UploadManager
import app.restaurant.actions.RestaurantEventHandler
import app.restaurant.callbacks.FullRestaurantView
import app.restaurant.callbacks.RestaurantView
import app.restaurant.feed.ReviewBannerViewModel
import app.restaurant.holders.RestaurantSectionRendererMapper
import app.restaurant.info.OverviewPresenter
import app.restaurant.view.RestaurantPageCallbacks
import restaurant.tracking.PhotoEvents
import restaurant.gallery.GalleryPresenter
import video.viewmodel.controls.VideoFullScreenListener
import app.restaurant.callbacks2.ActivityCallback

/**
 * The launch bundle is read in three places: by readResId for the id, by OverviewPresenter, and
 * later for bottom-sheet mode when section headers are built.
 */
class RestaurantHeaderViewModel(
    val host: RestaurantView?,
    val viewModelInteraction: FullRestaurantView,
    val bundle: Bundle
) : ViewModel(), RestaurantEventHandler.TextCallback {
    /**
     * Stays 0 unless the bundle or a nested Init bundle carries res_id; it is what openBookingSlot
     * receives.
     */
    var resId: Int = 0
    var uploadObject: UploadObject? = null
    var uploadObjectWrapper: UploadObjectWrapper? = null
    var isSticky: Boolean = false
    /**
     * The spacing calls in buildSectionItems append to this list, while addSectionItems writes
     * into whatever list it is given.
     */
    val items: ArrayList<UniversalRvData> = ArrayList()
    val resultLiveData: androidx.lifecycle.MutableLiveData<SingleEvent<RemoveItemData>> = androidx.lifecycle.MutableLiveData()

    /**
     * Kotlin runs initializers in declaration order, so this runs before dataLoader is created and
     * resId is already set for everything below.
     */
    init {
        readResId(bundle)
    }

    /**
     * Built from the same launch bundle; addSectionItems reads its restaurant and metaDataHolder
     * when mapping items.
     */
    val dataLoader: OverviewPresenter = OverviewPresenter(bundle)

    init {
        // Must follow dataLoader's initializer, which it dereferences, and connects the presenter
        // to this view model through a RestaurantActionListener.
        dataLoader.listener = RestaurantActionListener(this)
    }

    /**
     * Declared after dataLoader because it takes the built presenter; it is also the first upload
     * listener registered in the later init block.
     */
    val interactor: RestaurantEventHandler = RestaurantEventHandler(this, dataLoader)

    /**
     * Read through host on every access, so it is null whenever host is null, and it follows
     * whatever callbacks host returns at that moment.
     */
    val detailsInteraction: RestaurantPageCallbacks?
        get() = host?.getPageCallbacks()


    //Listener registered with the upload manager, created on first use
    var actionListener: ActivityCallback? = null
    var title = ""
    val headerParallax: ReviewBannerViewModel
    //Current scroll progress of the header
    var scrollProgress = 1f
    var pageIndex = 1
    val imageWidth: Int


    /**
     * headerParallax and imageWidth have no initializer and get their only value here. Both upload
     * listeners are registered; onDestroy unregisters both.
     */
    init {
        UploadManager.registerListener(interactor)
        // actionListener is still null here, so a new UploadEventListener is created and then
        // registered after interactor.
        if (actionListener == null) {
            actionListener = UploadEventListener(this)
        }
        UploadManager.registerListener(actionListener)
        headerParallax = ReviewBannerViewModel(object : GalleryPresenter {
            // The getter builds a new VideoFullScreenHandler on each read, so two reads give two
            // distinct handlers.
            override val fullScreenListener: VideoFullScreenListener
                get() = VideoFullScreenHandler(this@RestaurantHeaderViewModel)

            // Here bundle is the method's parameter, which shadows the launch bundle; it is passed
            // unchanged to openContactPage after the tap is tracked.
            override fun onRestoreState(bundle: Bundle?) {
                PhotoEvents.trackWithDefaults("image_viewer", "shopfront", null, null, null, "tapped_banner_image")
                detailsInteraction?.openContactPage(bundle)
            }

            // Opens the photos page only once restaurant data is loaded. A missing name or address is
            // passed as an empty string, not null.
            override fun onReady() {
                val res = dataLoader.restaurant
                if (res != null) {
                    var name = res.metaData?.name ?: ""
                    val address = res.metaData?.location?.address ?: ""
                    // The third argument is always an empty string and the last always 0; nothing
                    // happens when detailsInteraction is null.
                    detailsInteraction?.openBookingSlot(
                        resId,
                        name,
                        "",
                        address,
                        0
                    )
                }
            }
        })
        // The header image is two thirds of the screen width, e.g. 1080 gives 720.
        imageWidth = (ViewUtils.getScreenWidth() / 1.5f).toInt()
    }

    override fun onTextResult(text: String) {
    }

    /**
     * When a details holder exists and can show a tour, restaurant data is loaded again;
     * otherwise, including when host is null, progress is shown and bound property 186 is
     * notified.
     */
    fun handleBack() {
        val holder = host?.getDetailsHolder()
        if (holder != null && holder.canShowTour()) {
            dataLoader.loadRestaurantData()
        } else {
            viewModelInteraction.showProgress()
            notifyPropertyChanged(186)
        }
    }


    //Reads the restaurant id, also from a nested "Init" bundle
    private fun readResId(bundle: Bundle?) {
        if (bundle == null) return
        // The outer key is read before recursing, so a res_id inside Init wins: outer 5 with Init
        // holding 9 leaves resId at 9. If res_id holds a non-int value, Bundle.getInt returns 0.
        if (bundle["res_id"] != null) {
            resId = bundle.getInt("res_id")
        }

        // The is check also fails for a missing key, so recursion stops at the first level with no
        // nested Init bundle.
        if (bundle["Init"] is Bundle) {
            val extra = bundle["Init"]
            readResId(extra as Bundle?)
        }
    }

    /**
     * Appends one section to data: an optional header first, then each item the mapper can render,
     * in source order. The full sections list is passed through so the mapper can look at other
     * sections.
     */
    fun addSectionItems(
            model: RestaurantSectionModel,
            data: ArrayList<UniversalRvData>,
            sections: List<RestaurantSectionModel>
    ) {
        val header = model.header
        if (header != null) {
            // The last argument is true unless the launch bundle sets IS_BOTTOM_SHEET_MODE; a null
            // result adds no header.
            val headerData = RestaurantSectionItemsCurator.getSectionHeader(header, model.sectionType,
                !bundle.getBoolean("IS_BOTTOM_SHEET_MODE", false)
            )
            if (headerData != null) {
                data.add(headerData)
            }
        }

        //Limit the number of items in the section
        val items = model.sectionItems
        if (items != null) {
            // A null item count becomes Int.MIN_VALUE, which means no limit. Since the check is
            // index < limit, a count of 3 keeps indices 0 to 2, which is three items.
            val maxItems = model.sectionItemCount
            // A count of 0 or below keeps nothing, and an explicit count of Int.MIN_VALUE is
            // treated as no limit.
            val limit = maxItems ?: Int.MIN_VALUE
            items.forEachIndexed { index, item ->
                if (limit == Int.MIN_VALUE || index < limit) {
                    val type = item?.type
                    // Null items, items without a type and null mapper results are skipped
                    // silently, so data can receive fewer items than the limit allows.
                    if (item != null && type != null) {
                        val itemData = RestaurantSectionRendererMapper.buildRendererData(
                            type,
                            item,
                            dataLoader.metaDataHolder,
                            dataLoader.restaurant,
                            model,
                            data,
                            sections,
                            "CURATION_SOURCE_RESTAURANT",
                            null
                        )
                        itemData?.let { data.add(it) }
                    }
                }
            }
        }
    }

    fun updateTitle(title: String?) {
        viewModelInteraction.showError(title)
    }

    /**
     * Header alpha is the inverse of progress, e.g. 0.25 gives 0.75; the banner's arrows can show
     * only when progress is exactly 0.
     */
    fun updateScrollProgress(scrollProgress: Float) {
        this.scrollProgress = scrollProgress
        notifyPropertyChanged(254)
        headerParallax.alpha = 1 - scrollProgress
        headerParallax.notifyPropertyChanged(59)

        val isIdle = scrollProgress == 0f
        val adapter = headerParallax.adapter

        // Without an adapter the arrow state stays as it was, though scrollProgress and alpha have
        // already been updated above.
        if (adapter == null) return

        headerParallax.setShowPrevious(
            isIdle &&
            headerParallax.currentPosition > 0 )

        // With 5 pages at position 4 the next arrow hides, since 4 is not below 5 - 1; at position
        // 0 the previous arrow hides.
        headerParallax.setShowNext(
            isIdle &&
            headerParallax.currentPosition < adapter.count - 1
        )
    }

    fun updateSticky(sticky: Boolean) {
        isSticky = sticky
        // Notifies bound property 549 so bound views read isSticky again.
        notifyPropertyChanged(549)
    }

    /**
     * Unregisters the two upload listeners registered in init, actionListener first and then
     * interactor.
     */
    override fun onDestroy() {
        if (actionListener == null) {
            actionListener = UploadEventListener(this)
        }
        UploadManager.unregisterListener(actionListener)
        UploadManager.unregisterListener(interactor)
    }

    companion object {
        /** Sort order given to the page's photo header data. */
        const val HEADER_TYPE = 0

        /**
         * Resolved once, when the companion object is first initialized.
         */
        val HEADER_IMAGE_HEIGHT = ResourceUtils.getDimensionPixelOffset(R.dimen.header_image_height)

        // Builds the items of every section separately and hands them over per section type.
        fun updateSections(viewModel: RestaurantHeaderViewModel, sections: List<RestaurantSectionModel>?) {
            // A null list does nothing, and null sections or sections without a type are skipped.
            // Each section gets a fresh list; a section that yields no items is not sent and gets
            // no spacing. Non-empty lists get spacing type 0 appended before updateSectionItems
            // receives them with the section type.
            if (sections != null) {
                for (section in sections) {
                    if (section == null) continue
                    val sectionType = section.sectionType ?: continue
                    val items = ArrayList<UniversalRvData>()
                    viewModel.addSectionItems(section, items, sections)

                    if (items.size > 0) {
                        RestaurantSectionItemsCurator.addSpacing(items, 0)
                        viewModel.viewModelInteraction.updateSectionItems(items, sectionType)
                    }
                }
            }
        }

        // Rebuilds the list of section items for the restaurant.
        fun buildSectionItems(viewModel: RestaurantHeaderViewModel, resData: Restaurant, items: ArrayList<UniversalRvData>) {
            // Clears the passed list first, so repeated calls rebuild it rather than append to it.
            items.clear()
            val sections = resData.sections
            if (sections != null) {
                for ((index, section) in sections.withIndex()) {
                    var shouldShow = true
                    //Hide the OBP section
                    //Show a dummy view for some sections without items
                    if (section.sectionType != "RES_OBP") {
                        // The five listed types get a DummyViewData placeholder when empty, and
                        // none of their items are added.
                        val sectionItemsEmpty = ListUtils.isNullOrEmpty(section.sectionItems)
                        if ((section.sectionType == "RES_ADS" && sectionItemsEmpty) ||
                                (section.sectionType == "RES_RATING_META" && sectionItemsEmpty) ||
                                (section.sectionType == "RES_HIGHLIGHT_REVIEW" && sectionItemsEmpty) ||
                                (section.sectionType == "RES_REVIEWS_TAGS" && sectionItemsEmpty) ||
                                (section.sectionType == "RES_COLLECTION" && sectionItemsEmpty)) {
                            items.add(DummyViewData(placeHolderType = section.sectionType!!))
                            shouldShow = false
                        } else if (!section.sectionType.isNullOrEmpty()
                                && ListUtils.isNullOrEmpty(section.sectionItems)) {
                            // Any other typed section with no items is dropped without a
                            // placeholder. A section with no type and no items reaches the else
                            // branch, finds nothing to check and stays shown.
                            shouldShow = false
                        } else {
                            //Hide the section if an item has an empty or invalid type
                            val sectionItems = section.sectionItems
                            if(sectionItems != null) {
                                for(item in sectionItems) {
                                    // The first item with a null or empty type, or with a type
                                    // isAValidType rejects, hides the whole section, not just that
                                    // item.
                                    if(item?.type.isNullOrEmpty()) {
                                        shouldShow = false
                                        break
                                    } else if(!BaseRestaurantSectionItemData.isAValidType(item!!.type!!)) {
                                        shouldShow = false
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        shouldShow = false
                    }

                    if (shouldShow) {
                        // Only shown sections add items; the spacing below is chosen from this
                        // section's type and the next section's type, and is appended to
                        // viewModel.items.
                        viewModel.addSectionItems(section, items, sections)

                        val sectionType = section.sectionType
                        if (sectionType != null) {
                            // Looks one section ahead whether or not that section will be shown;
                            // past the last section it is null.
                            val nextSectionType = sections.getOrNull(index + 1)?.sectionType
                            // A generic snippet followed by another generic snippet skips this
                            // when and takes the else-if branch below.
                            if (!(sectionType == "RES_GENERIC_SNIPPET" && nextSectionType == "RES_GENERIC_SNIPPET")) {
                                when (sectionType) {
                                    "RES_RATING_SECTION_V2",
                                    "RES_BANNER_SECTION" -> {

                                        RestaurantSectionItemsCurator.addSpacing(
                                            viewModel.items,
                                            4,
                                            topPadding = R.dimen.dimen_0
                                        )
                                    }
                                    "RES_ORDER",
                                    "RES_GOLD",
                                    "RES_TAKEAWAY",
                                    "RES_TABLE_RESERVATION",
                                    "RES_ZOMATO_DINING",
                                    "RES_USER_ACTION",
                                    "RES_INFINITY_DINING",
                                    "RES_DAILY_MENU",
                                    "RES_TAKEAWAY" -> {
                                        // When the next section is also one of these action types,
                                        // e.g. RES_ORDER then RES_GOLD, the fourth argument is
                                        // false; otherwise it is true. Both cases add spacing type
                                        // 0 with micro end padding.
                                        if (nextSectionType != null
                                                && (nextSectionType == "RES_ORDER" ||
                                                        nextSectionType == "RES_GOLD" ||
                                                        nextSectionType == "RES_TAKEAWAY" ||
                                                        nextSectionType == "RES_TABLE_RESERVATION" ||
                                                        nextSectionType == "RES_ZOMATO_DINING" ||
                                                        nextSectionType == "RES_USER_ACTION" ||
                                                        nextSectionType == "RES_INFINITY_DINING" ||
                                                        nextSectionType == "RES_DAILY_MENU" ||
                                                        nextSectionType == "RES_TAKEAWAY"
                                                )
                                        ) {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0,
                                                false,
                                                false,
                                                endPadding = R.dimen.sushi_spacing_micro
                                            )
                                        } else {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0,
                                                false,
                                                true,
                                                endPadding = R.dimen.sushi_spacing_micro
                                            )
                                        }
                                    }
                                    "RES_INFO" -> {
                                        // Inspects the next section's first item; its data must be
                                        // a RestaurantSnippetResponseDataWrapper or null, or the
                                        // cast throws.
                                        val nextItem = sections.getOrNull(index + 1)?.sectionItems
                                            ?.getOrNull(0) as? RestaurantSectionSingleItemData<*>
                                        val info: Any? =
                                            (nextItem?.data as RestaurantSnippetResponseDataWrapper?)?.snippetData
                                        // A text snippet next gets spacing type 4. Anything else
                                        // gets type 0, with end bottom padding checked unless the
                                        // next snippet type is tag_layout_type_3, which also
                                        // covers the case of no next item.
                                        if (info is TextSnippetType1Data) {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                4,
                                                false,
                                                false
                                            )
                                        } else {
                                            val snippetType =
                                                (nextItem?.data as RestaurantSnippetResponseDataWrapper?)
                                                    ?.snippetType?.snippetType
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0,
                                                checkForEndBottomPadding = snippetType != "tag_layout_type_3",
                                                endPadding = R.dimen.sushi_spacing_micro
                                            )
                                        }
                                    }
                                    else -> {
                                        // Checked in order: a generic snippet before a user action
                                        // gets micro end padding; a next RES_ADS gets type 0 with
                                        // true; a next RES_TURING_HIGHLIGHTS gets type 4 without
                                        // end bottom padding; everything else, including the last
                                        // section, gets plain type 0.
                                        if (sectionType == "RES_GENERIC_SNIPPET" && nextSectionType == "RES_USER_ACTION") {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0,
                                                endPadding = R.dimen.sushi_spacing_micro
                                            )
                                        } else if (nextSectionType == "RES_ADS") {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0,
                                                true
                                            )
                                        } else if (nextSectionType == "RES_TURING_HIGHLIGHTS") {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                4,
                                                checkForEndBottomPadding = false
                                            )
                                        } else {
                                            RestaurantSectionItemsCurator.addSpacing(
                                                viewModel.items,
                                                0
                                            )
                                        }
                                    }
                                }
                            } else if (sectionType != "RES_FEATURES" && sectionType != "RES_RATING_SECTION_V2") {
                                // Reached only for a generic snippet followed by another generic
                                // snippet; this section's own first item decides the spacing.
                                val firstItem = section.sectionItems?.getOrNull(0) as? RestaurantSectionSingleItemData<*>
                                val info: Any? =
                                    (firstItem?.data as RestaurantSnippetResponseDataWrapper?)?.snippetData

                                if (info is TextSnippetType1Data) {
                                    RestaurantSectionItemsCurator.addSpacing(
                                        viewModel.items,
                                        0,
                                        false,
                                        false
                                    )
                                } else {
                                    // sections[index] is this same section, so currentItem is the
                                    // same item as firstItem.
                                    val currentItem = sections.getOrNull(index)?.sectionItems
                                        ?.getOrNull(0) as? RestaurantSectionSingleItemData<*>
                                    val nextItem = sections.getOrNull(index + 1)?.sectionItems
                                        ?.getOrNull(0) as? RestaurantSectionSingleItemData<*>
                                    val response =
                                        (nextItem?.data as RestaurantSnippetResponseDataWrapper?)
                                            ?.snippetData as? SnippetItemListResponse<*>
                                    val currentSnippetData =
                                        (currentItem?.data as RestaurantSnippetResponseDataWrapper?)?.snippetData

                                    var isImageTextSnippet = false
                                    // Only a tag layout item followed by a section whose first
                                    // item's list starts with an ImageTextSnippetDataType22 gets
                                    // spacing type 8 with femto padding; every other case gets
                                    // type 4.
                                    if (currentSnippetData is TagLayoutItemDataType3) {
                                        val itemData = response?.itemList?.getOrNull(0)
                                        if (itemData is ImageTextSnippetDataType22) {
                                            isImageTextSnippet = true
                                        }
                                    }

                                    if (isImageTextSnippet) {
                                        RestaurantSectionItemsCurator.addSpacing(
                                            viewModel.items,
                                            8,
                                            false,
                                            false,
                                            null,
                                            R.dimen.sushi_spacing_femto
                                        )
                                    } else {
                                        RestaurantSectionItemsCurator.addSpacing(
                                            viewModel.items,
                                            4
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Appended even when sections is null, so the rebuilt list always ends with exactly
            // one footer.
            items.add(FooterData())
        }
    }
}
