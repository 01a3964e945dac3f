/*
 * Builds the rows of the cafe home screen from the repository's home result and turns taps from
 * the list's view holders into one-shot events and analytics. The view model observes
 * repo.homeResult forever from init and removes that observer in onCleared. On LOADING it shows
 * shimmer or an overlay, on SUCCESS it maps each snippet of the response to a row object, appends
 * the rows to items and publishes them through itemsData, and on ERROR it shows a network error
 * only when no rows are shown. Loads start in fetchFirstPage, which onRefresh, onRetry and
 * refreshPage all call, and which does nothing while a load is running. Banner view and click
 * tracking read the banners list and activeBannerCount, both filled while a SUCCESS result is
 * turned into rows.
 */
package com.library.tonguestun.faworderingsdk.home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.PagerSnapHelper as v
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.baseclasses.BannerLinkableType
import app.collapse.overlay.OverlayViewModel
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponseContainer
import app.home.model.BannerItem
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import com.library.tonguestun.faworderingsdk.home.models.FoodCounterData
import com.library.tonguestun.faworderingsdk.home.models.HomeBanners
import com.library.tonguestun.faworderingsdk.home.models.HomeResponseContainer
import com.library.tonguestun.faworderingsdk.home.models.SectionHeaderData
import com.library.tonguestun.faworderingsdk.home.models.SnippetCafeData
import com.library.tonguestun.faworderingsdk.home.models.SnippetDividerData
import com.library.tonguestun.faworderingsdk.home.models.SnippetSearchData
import com.library.tonguestun.faworderingsdk.home.rv.search.SearchItemData
import app.home.rv.search.SearchViewHolder
import com.library.tonguestun.faworderingsdk.home.rv.singletile.SingleTileData
import com.library.tonguestun.faworderingsdk.home.rv.tiles.tileitem.TileData
import app.home.rv.tiles.TileViewHolder
import app.location.prefs.LocationPreferences
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingController
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogType
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingHelper
import d.a.b.a.rating.api.RatingApiManagerImpl as OrderRatingApiManagerImpl
import d.a.b.a.rating.api.RatingService as OrderRatingService
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData
import app.user.service.UserRepositoryImpl as RatingApiManagerImpl
import app.user.service.UserService as RatingService
import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData
import app.ixridor.IxriDorViewModel
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import app.leftright.LeftRightTextInteraction
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData
import app.snippet.textwithicon.SnippetTextWithIconViewModel
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import analytics.SingleLiveEvent
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import analytics.events.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig as NoContentViewData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import app.snippets.inforail.InfoRailItemInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import app.action.listener.RestaurantClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.HorizontalListRenderer
import d.k.d.j.e.k.r0
import app.home.observers.ChangeLocationClickListener
import app.home.observers.HomeViewModelClickListener
import app.home.observers.RemoveClosedCountersTask

/**
 * One object answers the callbacks of many list holders and dialogs; several of those callbacks
 * are empty, so a tap on their rows has no effect here. The repository is passed in by one of the
 * two factories at the end of the class.
 */
class HomeViewModel(private val repo: HomeRepository) : OverlayViewModel(),
    SearchViewHolder.SearchListener,
    TileViewHolder.TileClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    IxriDorViewModel.IxriDorInteraction,
    SnippetTextWithIconViewModel.SnippetClickListener, LeftRightTextInteraction,
    MenuItemViewHolder.QuickOrderActions, InfoRailItemInteraction, OrderRatingController, RestaurantClickListener,
    HorizontalListRenderer.SnapPositionListener {

    /**
     * Carries a food counter id, posted from a food-counter banner tap with a non-empty linkable
     * id or from a counter card tap.
     */
    val foodCounterIdEvent = SingleLiveEvent<String>()
    /**
     * Posted only for banners that are neither food-counter nor deeplink banners and that have a
     * non-empty external URL.
     */
    val externalUrlEvent = SingleLiveEvent<String>()
    /**
     * Posted, with a null payload, by onSearchTapped.
     */
    val retryEvent = SingleLiveEvent<Void>()
    val contentLoadedEvent = SingleLiveEvent<Void>()
    /**
     * Set to true by onRefresh and back to false by resetLoadingFlags; the LOADING branch reads it
     * to avoid showing shimmer or an overlay while a pull-to-refresh is running.
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Gets an overlay of type 2 when a load starts while rows are already shown and no
     * pull-to-refresh is running.
     */
    val overlayData2 = SingleLiveEvent<RvOverlayData>()
    /**
     * Posted after every SUCCESS, including the no-cafe case, and after an ERROR that leaves
     * existing rows on screen.
     */
    val listRefreshEvent = SingleLiveEvent<Void>()
    /**
     * Posted, with a null payload, by onEditCafe.
     */
    val retryFetchEvent = SingleLiveEvent<Void>()
    /**
     * The same event object as the repository's, so the post in onRightTextClick reaches every
     * observer of repo.viewAllEvent.
     */
    val viewAllEvent = repo.viewAllEvent
    val repository: HomeRepository get() = repo
    var deeplinkUrlEvent = SingleLiveEvent<String>()
    var clickEvent = SingleLiveEvent<Void>()
    var counterCountsData = MutableLiveData<HashMap<String, Int>>()
    /**
     * Read in onOrderRated: a rating of 3 or less from the overlay dialog reposts this model, with
     * initRating set, into orderRatingDialogData.
     */
    val overlayRatingDialogData = SingleLiveEvent<FwOrderRatingDialogModel>()
    val orderRatingDialogData = SingleLiveEvent<FwOrderRatingDialogModel>()
    val ratingDismissEvent = SingleLiveEvent<Void>()
    val cafeChangePromptData = SingleLiveEvent<CafeChangePromptData>()
    /**
     * Index of the selected-cafe row in the list built for the last SUCCESS; 0 when the response
     * has no cafe snippet. It matches the row's index in items only when items was empty before
     * the new rows were appended, as after fetchFirstPage.
     */
    var ixriDorPosition: Int = 0

    /**
     * Number of counters with openNow true in the last response; zeroed at LOADING, so a read
     * between LOADING and SUCCESS gives 0.
     */
    var activeCounterCount = 0
    /**
     * Size of the last HomeBanners list (0 when its data is null); zeroed at LOADING and sent as
     * the total in each banner click event.
     */
    var activeBannerCount = 0

    /**
     * Banner list of the last response, kept so trackBannerView can bounds-check and slice it
     * later.
     */
    private var banners: List<BannerItem>? = null

    /**
     * Registered with observeForever in init, so it needs no lifecycle owner; the repository holds
     * it until onCleared removes it.
     */
    private val homeResultObserver = Observer<Resource<HomeResponseContainer?>> {
        when (it.status) {
            Resource.Status.LOADING -> {
                // Example: first load with an empty list and no refresh gives shimmer; a load with
                // rows on screen gives overlay type 2; a pull-to-refresh (items cleared,
                // loadingState true) shows neither, leaving the swipe spinner as the only progress
                // sign.
                if (items.size <= 0 && loadingState.value != true) {
                    showShimmerLoading()
                } else if (loadingState.value != true) {
                    overlayData2.value = RvOverlayData().apply {
                        overlayType = 2
                    }
                }
                activeCounterCount = 0
                activeBannerCount = 0
            }
            Resource.Status.SUCCESS -> {
                // Runs before the cafe check, so a refresh's loading flags are cleared on both the
                // no-cafe path and the normal path.
                resetLoadingFlags()
                // Without a current cafe no rows are built and items stays as it was; the
                // change-location overlay replaces the list.
                if (it.data?.attributes?.currentCafe == null || it.data == null) {
                    showErrorAndNavigateToHome()

                } else {
                    // Reset so a response without a cafe snippet does not keep the position from
                    // the previous load.
                    ixriDorPosition = 0
                    val tempList = ArrayList<UniversalRvData>()
                    // Rows follow the response order; a null item, or data of a type not matched
                    // below, adds no row.
                    it.data?.attributes?.data?.forEach { item ->

                        when (val snippetData = item?.data) {
                            is FoodCounterData -> {
                                val list = snippetData.foodCounters
                                val listData = list?.data
                                // Only an explicitly empty counter list gets the welcome overlay;
                                // a null list goes to the else branch, where the forEach over null
                                // adds no cards.
                                if (listData != null && listData.size == 0) {
                                    // No counters at this cafe: show a welcome screen with a refresh action
                                    tempList.add(NitroOverlayRvData().apply {
                                        sizeType = 2
                                        ncvRefreshClickListener = HomeViewModelClickListener(this@HomeViewModel)
                                        overlayType = 1
                                        ncvType = 2
                                        noContentViewData = NoContentViewData(-1).apply {
                                            titleStyle = EmptyStateImages.emptyCartImage
                                            subtitle = ResourceUtils.getString(R.string.welcome_to_digital_cafe)
                                        }
                                    })
                                } else {
                                    // Collects ids of counters open now; closed counters still get
                                    // a card, flagged through the card's first argument.
                                    val counterIds = ArrayList<String>()
                                    snippetData.foodCounters?.data?.forEach { counterData ->
                                        if (counterData.attributes?.openNow == true) counterData.id?.let { counterIds.add(it) }
                                        val subtitles = ArrayList<VerticalSubtitleListingData>()
                                        val servingStatusList = ArrayList<TextData>()
                                        val ratingSnippets = ArrayList<RatingSnippetItemData>()
                                        // A subtitle block is added for every counter, holding an
                                        // empty list when the serving status is absent.
                                        counterData.attributes?.counterServingStatus?.let { servingStatusList.add(it) }
                                        subtitles.add(VerticalSubtitleListingData(servingStatusList))
                                        val rating = counterData.attributes?.rating
                                        // A rating takes precedence over the counter tag; with
                                        // neither, the card gets an empty rating snippet list.
                                        if (rating != null) {
                                            ratingSnippets.add(RatingSnippetItemData("stars", rating))
                                        } else {
                                            counterData.attributes?.counterTag?.let {
                                                ratingSnippets.add(RatingSnippetItemData("tag", it))
                                            }
                                        }
                                        // The first argument is true only when openNow is false; a
                                        // missing openNow counts as open. Example: openNow false
                                        // gives true, null gives false. The action data is the
                                        // counter id, which onRestaurantClick reads back as a
                                        // String.
                                        tempList.add(V2RestaurantCardDataType1(
                                                !(counterData.attributes?.openNow ?: true),
                                                TextData(counterData.attributes?.name),
                                                TextData(counterData.attributes?.vendorName),
                                                ImageData(counterData.attributes?.image ?: ""),
                                                subtitles,
                                                null,
                                                counterData.attributes?.imageTag,
                                                ActionItemData("", counterData.id),
                                                null,
                                                counterData.attributes?.topTags,
                                                counterData.attributes?.bottomTags,
                                                null,
                                                ratingSnippetItemData = ratingSnippets,
                                                isAd = false,
                                                rating = RatingData(),
                                                rightBottomFeatureImage = null,
                                                rightToggleButton = null))
                                    }

                                    // Example: five counters of which three have openNow true
                                    // gives activeCounterCount 3.
                                    activeCounterCount = counterIds.size
                                    // The rows are only appended after the loop, so items is still
                                    // empty here whenever the load began with a clear, as
                                    // fetchFirstPage does. The task gets the open ids and runs on
                                    // a new plain thread that the view model does not stop in
                                    // onCleared.
                                    if (items.size <= 0) {
                                        val task = RemoveClosedCountersTask(counterIds)
                                        val t = Thread(task)
                                        t.start()
                                    }
                                }
                            }
                            is SnippetSearchData -> {
                                // The search row takes nothing from the response snippet.
                                tempList.add(SearchItemData())
                            }
                            is HomeBanners -> {
                                // Banner count and list are stored before the layout is chosen, so
                                // tracking sees them even when no banner row is added.
                                activeBannerCount = snippetData.data?.size ?: 0
                                banners = snippetData.data

                                // One banner gives a single full tile; any other count goes to the
                                // horizontal list, which adds no row when the data is null or
                                // empty.
                                if (snippetData.data?.size == 1) {
                                    r0.H1(snippetData.data, 0)?.sequence = 1
                                    // The double-bang reads cannot hit null here, because size ==
                                    // 1 was checked just above; a missing URL becomes an empty
                                    // string.
                                    tempList.add(SingleTileData(snippetData.data!![0].attributes?.url
                                            ?: "",
                                            snippetData.data!![0]))
                                }
                                else {
                                    val list = ArrayList<TileData>()
                                    // Sequence is the 1-based position sent in banner click
                                    // events; the third banner gets sequence 3.
                                    snippetData.data?.forEachIndexed { index, item ->
                                        item.sequence = index + 1
                                        // Tiles are sized from the device width; for a 1080 px
                                        // width that is 963 x 553 px after integer division.
                                        list.add(TileData(item.attributes?.url ?: "",
                                                item,
                                                tileWidth,
                                                tileHeight))
                                    }

                                    if (!ListUtils.isNullOrEmpty(list)) {
                                        // The same horizontalScrollState instance is handed to
                                        // every banner list built, across loads.
                                        tempList.add(HorizontalRvData(items = list, snapHelper = horizontalScrollState))
                                    }
                                }
                            }
                            is SnippetCafeData -> {
                                // The apply recolours the icon object of the response itself, not
                                // a copy.
                                val ixriDor = snippetData.leftIcon?.apply { this.color = ColorData("blue", "500") }

                                val data = ixriDor
                                val title = ZTextData.create(24,
                                        text = snippetData.text,
                                        textColor = R.color.sushi_grey_900)
                                val chevronIcon = ZTextData.create(23,
                                        textColor = R.color.sushi_grey_900,
                                        fontIcon = ResourceUtils.getString(R.string.icon_font_chevron_right))
                                // Equal base spacing is used on all four sides of the cafe row.
                                val padding = PaddingData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
                                val bgColor = ColorData("white", "050")
                                val strokeColor = ColorData("grey", "700")
                                val cornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius_base)
                                val strokeWidth = ResourceUtils.getDimension(R.dimen.half_dp)
                                tempList.add(SelectedCafeSnippetData(data,
                                        title,
                                        rightIcon = chevronIcon,
                                        padding = padding,
                                        bgColor = bgColor,
                                        cornerRadius = cornerRadius,
                                        borderColor = strokeColor,
                                        borderWidth = strokeWidth))
                                // Example: a search row at index 0 and then this cafe row gives
                                // ixriDorPosition 1.
                                ixriDorPosition = tempList.size - 1
                            }
                            is SnippetDividerData -> {
                                val margins = MarginData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
                                tempList.add(ViewSeperatorData(marginData = margins))
                            }
                            is GlobalSearchResponseContainer -> {
                                // The whole search response is kept on the repository; each food
                                // item in it becomes a menu row.
                                repo.globalSearchResponse = snippetData
                                snippetData.foodItems?.data?.forEach { item ->
                                    val offset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                                    val padding = PaddingData(offset, offset, offset, offset)
                                    // Missing fields fall back to empty strings, price 0.0, no
                                    // tax, non-veg and status 0; the shown quantity comes from the
                                    // repository's quantity map keyed by item id, 0 when the id is
                                    // absent from the map.
                                    tempList.add(MenuItemData(
                                            item.attributes?.name ?: "",
                                            item.id ?: "",
                                            item.attributes?.foodCounterId ?: "",
                                            item.attributes?.price ?: 0.0,
                                            item.attributes?.shouldApplyTax ?: false,
                                            item.attributes?.isVeg ?: false,
                                            item.attributes?.vegTypeStatus ?: 0,
                                            item.attributes?.vegTagImage, "", null,
                                            repo.getQuantityMap()[(item.id ?: "")]
                                                    ?: 0,
                                            vendorName = ResourceUtils.getString(R.string.item_vendor_name, item.attributes?.vendorName),
                                            padding = padding,
                                            itemTags = item.attributes?.itemTags))
                                }
                            }

                            is SectionHeaderData -> {
                                // The section title is upper-cased; the right text is drawn in red
                                // with a small triangle icon.
                                val heading = ZTextData.create(23,
                                        text = snippetData.title?.toUpperCase(),
                                        textColor = R.color.sushi_black)
                                val subheadingZTextData = ZTextData.create(23,
                                        text = snippetData.rightText,
                                        textColor = R.color.sushi_red_500,
                                        fontIcon = ResourceUtils.getString(R.string.icon_font_left_triangle_small))
                                tempList.add(SnippetLeftRightTextData(heading, rightText = subheadingZTextData, leftMaxWeight = 0.2F, trackerId = "Section Heading"))
                            }

                            is InfoRailSnippetDataType1 -> {
                                // Info rail data is added unchanged; taps on its items come back
                                // through onItemClicked.
                                tempList.add(snippetData)
                            }
                        }
                    }

                    // A white spacer of size_60 height is always the last row, after whatever the
                    // snippets produced.
                    tempList.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_60),
                            separatorBackground = ResourceUtils.getDrawable(R.color.sushi_white)))
                    // Rows are appended, not swapped in, so the callers clear items before a load
                    // to avoid duplicated rows.
                    items.addAll(tempList)
                    // The current cafe is saved to location preferences before the list is
                    // published.
                    LocationPreferences().saveLocation(it.data?.attributes?.currentCafe)
                    // itemsData holds the same ArrayList instance as items, so later changes to
                    // items are visible through itemsData.value without a new post.
                    itemsData.value = items
                    showErrorOverlayDefault()
                }
                listRefreshEvent.value = null
                contentLoadedEvent.value = null
            }
            // On error with no rows a network error is shown; with rows on screen they stay and
            // only the list refresh event fires.
            Resource.Status.ERROR -> {
                resetLoadingFlags()
                if (items.size <= 0) {
                    showNetworkError()
                } else {
                    listRefreshEvent.value = null
                }
            }
        }
    }

    val itemsData = MutableLiveData<ArrayList<UniversalRvData>>()

    /**
     * Skips the call while the repository reports LOADING; otherwise clears the rows, sets page
     * type 1 and asks the repository to load, and the result comes back through
     * homeResultObserver.
     */
    fun fetchFirstPage() {
        if (isLoading()) return
        items.clear()
        repo.pageType = 1
        repo.loadHomeData()
    }

    private fun showErrorAndNavigateToHome() {
        // The overlay's refresh action is a change-location listener, so its button leads to
        // choosing another location rather than reloading the same data.
        val data = CyraVioData().apply {
            sizeType = 1
            ncvRefreshClickListener = ChangeLocationClickListener(this@HomeViewModel)
            overlayType = 1
            ncvType = 2
            noContentViewData = NoContentViewData(-1).apply {
                titleStyle = R.drawable.ic_no_cafe
                title = ResourceUtils.getString(R.string.msg_no_cafeteria_available)
                subtitle = ResourceUtils.getString(R.string.error_info_no_cafeteria_available)
                description = ResourceUtils.getString(R.string.change_location)
            }
        }
        overlayData.value = data
        // Missing accuracy or radius are tracked as 0.0.
        val accuracy = PrivoLiaSDK.communicator.accuracy ?: 0.0
        val radius = PrivoLiaSDK.communicator.radius ?: 0.0
        Analytics.buildEvent(FwEventName.NO_CAFETERIA_AVAILABLE_PAGE_OPEN, isServerEvent = true)
            .track(Analytics.buildLocationProperties(accuracy, radius))
    }

    /**
     * True from onRefresh until the next resetLoadingFlags, which then posts orderRatingResetEvent
     * once for that refresh.
     */
    private var isRefreshing = false

    /**
     * Rows of the home list, in display order; SUCCESS appends to it and the load paths clear it.
     */
    val items = ArrayList<UniversalRvData>()

    override fun onLeftTextClick(data: Any?) {}

    /**
     * start is inclusive and end exclusive, both indexes into banners; an end past the list, or a
     * null banner list with an end above 0, returns without tracking. Example: 4 banners and (1,
     * 3) track the banners at index 1 and 2 as positions 2 and 3 of 4.
     */
    fun trackBannerView(start: Int, end: Int) {
        if (start < 0 || end > banners?.size ?: 0)
            return
        banners?.subList(start, end)?.forEachIndexed { index, banner ->
            Analytics.buildEvent(FwEventName.BANNER_VIEW, isServerEvent = true).track(
                Analytics.buildBannerProperties(
                    banner.id ?: "",
                    (index + start + 1).toString(),
                    banner.type ?: "",
                    (banners?.size ?: 0).toString()))
        }
    }

    /**
     * Uses the sequence set while the rows were built and the banner's linkable type, unlike view
     * tracking, which sends the banner type.
     */
    private fun trackBannerClick(it: BannerItem) {
        Analytics.buildEvent(FwEventName.BANNER_CLICK, isServerEvent = true).track(
            Analytics.buildBannerProperties(
                it.id ?: "",
                it.sequence.toString(),
                it.attributes?.linkableType ?: "",
                activeBannerCount.toString()))
    }

    /**
     * True only when the repository's last status is LOADING; a null value gives false.
     */
    fun isLoading() = repo.homeResult.value?.status.let {
        it == Resource.Status.LOADING
    }

    /**
     * Posts the rating reset event only after a pull-to-refresh, and always turns the loading
     * state off.
     */
    fun resetLoadingFlags() {
        if (isRefreshing) {
            orderRatingResetEvent.postValue(null)
            isRefreshing = false
        }
        loadingState.value = false
    }

    /**
     * The cafeteria id comes from the saved location, or an empty string when none is saved; two
     * counts are sent as empty strings.
     */
    override fun onRightTextClick(data: Any?) {
        viewAllEvent.value = null
        val cafeteriaId = LocationPreferences.locationLiveData.value?.building?.id ?: ""
        AnalyticsEvent.create(FwEventName.QUICK_ORDER_VIEW_ALL_BUTTON_CLICK).track(listOf(
            EventProperty.baseProperty(),
            EventProperty.create(FwEventProperties.CAFETERIA_ID, cafeteriaId),
            EventProperty.create(FwEventProperties.NUMBER_OF_ACTIVE_COUNTERS, activeCounterCount.toString()),
            EventProperty.create(FwEventProperties.NUMBER_OF_LIVE_COUNTERS, ""),
            EventProperty.create(FwEventProperties.NUMBER_OF_ITEMS_IN_QUICK_ORDER, "")))
    }

    /** Reloads the home from its first page (a refresh asked for over the bus). */
    fun refreshPage() = fetchFirstPage()

    /**
     * isRefreshing and loadingState are set before the fetch so the LOADING branch sees a refresh
     * in progress and leaves shimmer and overlays out.
     */
    override fun onRefresh() {
        if (isLoading()) return
        isRefreshing = true
        items.clear()
        loadingState.value = true
        fetchFirstPage()
    }

    /**
     * Removing the forever observer and the repository listener before super.onCleared stops the
     * repository from calling into a cleared view model.
     */
    override fun onCleared() {
        repo.apply {
            homeResult.removeObserver(homeResultObserver)
            removeListener()
        }
        super.onCleared()
    }

    /**
     * Only deeplink actions are handled; rail items with any other action type do nothing.
     */
    override fun onItemClicked(data: RailItemsData?) {
        (data?.clickAction?.actionData as? DeeplinkActionData)?.let {
            deeplinkUrlEvent.value = it.url
        }
    }

    /**
     * Returns a HomeViewModel whatever class is asked for, through an unchecked cast.
     */
    class ViewModelFactory(private val repo: HomeRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) = HomeViewModel(repo) as T
    }

    /**
     * Checks run in order: a food-counter banner with a non-empty linkable id, then a deeplink
     * banner, then a non-empty external URL; type matching ignores case. A food-counter banner
     * with an empty id falls to the external URL case. Every BannerItem tap is tracked, even when
     * no event is posted; other data types are ignored.
     */
    override fun onTileClicked(data: Any?) {
        (data as? BannerItem)?.let {
            when {
                it.attributes?.linkableType?.equals(
                    BannerLinkableType.TYPE_FOOD_COUNTER.value,
                    true) == true && !TextUtils.isEmpty(it.attributes?.linkableId) -> {
                    foodCounterIdEvent.value = it.attributes?.linkableId
                }
                it.attributes?.linkableType?.equals(BannerLinkableType.TYPE_DEEPLINK.value,
                    true) == true -> {
                    deeplinkUrlEvent.value = it.attributes?.deepLinkUrl
                }
                else -> {
                    if (!TextUtils.isEmpty(it.attributes?.externalUrl))
                        externalUrlEvent.value = it.attributes?.externalUrl
                }
            }

            trackBannerClick(it)
        }
    }

    override fun onSearchTapped() {
        retryEvent.value = null
    }

    override fun onClearTapped() {
    }

    override fun onSnippetAction(data: Any?, actionType: String?, extras: Any?) {
    }

    // The error overlay's retry (OverlayViewModel.onRetry).
    override fun onRetry() {
        // Does nothing while a load is running; otherwise it clears the rows and reloads from the
        // first page.
        if (!isLoading()) {
            items.clear()
            fetchFirstPage()
        }
    }

    override fun onEditCafe() {
        retryFetchEvent.value = null
    }

    // No path of the tree removes the selected cafe from the home (as in the other cafe screens).
    override fun onRemoveCafe() {}

    override fun onRatingDismissed() {
        ratingDismissEvent.value = null
    }

    /**
     * The repository is called only when both the item id and the counter id are non-null; price
     * and the row data are not passed on.
     */
    override fun onAddItem(itemId: String?, foodCounterId: String?, quantity: Int, limit: Int, price: Double, data: MenuItemData?) {
        itemId?.let {
            foodCounterId?.let {
                repo.addorAddItem(quantity, itemId, foodCounterId, limit)
            }
        }
    }

    /**
     * Always reports that playback has not ended.
     */
    override fun videoPlaybackEnded(): Boolean {
        return false
    }

    /**
     * Posts the prompt from the last response only while cafeChangePromptShown is false; this
     * method never sets that flag, so callers must set it to keep the prompt from being posted
     * again. postValue allows a call from a background thread.
     */
    fun postCafeChangePrompt() {
        repo.homeResult.value?.data?.attributes?.let {
            if (!cafeChangePromptShown)
            it.cafeChangePromptData?.let { promptData ->
                cafeChangePromptData.postValue(promptData)
            }
        }
    }

    /**
     * Computed once, when the view model is built; later width changes are not picked up.
     */
    val tileWidth = ViewUtils.getDeviceWidth() * 313 / 351
    val tileHeight = ViewUtils.getDeviceWidth() * 180 / 351
    /**
     * One instance, created with the view model and shared by every banner list.
     */
    val horizontalScrollState = v()

    var cafeChangePromptShown = false
    /**
     * Posted from resetLoadingFlags when a pull-to-refresh ends.
     */
    val orderRatingResetEvent = SingleLiveEvent<Boolean>()

    //Order Rating
    val orderRatingHelper by lazy {
        // Built on first use, so the two services are only created when a rating is first handled.
        OrderRatingHelper(RatingApiManagerImpl(FwRetrofitHelper.createService(RatingService::class.java)),
            OrderRatingApiManagerImpl(FwRetrofitHelper.createService(OrderRatingService::class.java)))
    }
    var isFirstLoad = false

    /**
     * Placed after the properties the observer reads, since properties initialise in declaration
     * order and observeForever delivers an existing value right away; moving it above tileWidth or
     * items would let the observer run before they are set.
     */
    init {
        resetLoadingFlags()
        cafeChangePromptShown = false
        isFirstLoad = false
        repo.apply {
            homeResult.observeForever(homeResultObserver)
        }
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
    }

    override fun trackError(data: BaseVideoData) {
    }

    override fun trackPause(
        data: BaseVideoData,
        playTime: Long,
        viewTimeSpent: Long,
        looped: Boolean,
        isNoboarp: Boolean
    ) {
    }

    override fun trackPlay(
        data: BaseVideoData,
        playTime: Long,
        viewTimeSpent: Long,
        looped: Boolean,
        isNoboarp: Boolean
    ) {
    }

    override fun trackSoundToggle(
        data: BaseVideoData,
        isAutomated: Boolean,
        playTime: Long
    ) {
    }

    override fun trackVideoLag(
        data: BaseVideoData,
        playTime: Long,
        videoLags: String
    ) {
    }

    /**
     * Snap positions are 0-based and sequences 1-based; moving from position 0 to position 2 gives
     * sequences 1 and 3.
     */
    override fun onSnapPositionChanged(previousPosition: Int, newPosition: Int) {
        // setting 1st banner as default sequence 1 as index starting from 0
        val previousSequence = previousPosition + 1
        val newSequence = newPosition + 1
        // order the range so that start is never greater than end
        val end = r0.N4(previousSequence > newSequence, previousSequence)
            ?: newSequence
        val start = r0.N4(previousSequence > newSequence, newSequence)
            ?: previousSequence
        trackBannerView(start, end)
    }

    /**
     * A rating above 3 is submitted and the dialog dismissed. A lower rating from the overlay
     * dialog is not submitted here: it reopens as the full dialog with initRating set, or posts
     * null if no overlay model is held. A lower rating from other dialogs dismisses first and then
     * submits. Example: rating 2 on the overlay gives orderRatingDialogData with initRating 2.
     */
    override fun onOrderRated(ratingDialogType: OrderRatingDialogType, result: FwOrderRatingResultModel) {
        when {
            result.rating > 3 -> {
                orderRatingHelper.onOrderRated(ratingDialogType, result)
                ratingDismissEvent.value = null
            }
            ratingDialogType.type == OrderRatingDialogType.OVERLAY_RATING_DIALOG.type -> {
                orderRatingDialogData.value = overlayRatingDialogData.value?.apply {

                    initRating = result.rating
                }
            }
            else -> {
                ratingDismissEvent.value = null
                orderRatingHelper.onOrderRated(ratingDialogType, result)
            }
        }
        // Which event is tracked depends only on the dialog type, not on the branch taken above.
        if (ratingDialogType.type == OrderRatingDialogType.OVERLAY_RATING_DIALOG.type) {
            AnalyticsEvent.create(FwEventName.RATE_EXPERIENCE_POPUP_BUTTON_CLICK).track(listOf(
                EventProperty.create(FwEventProperties.ORDER_ID, result.orderId),
                EventProperty.create(FwEventProperties.MULTIPLE_COUNTER, ""),
                EventProperty.create(FwEventProperties.RATING, result.rating.toString())))
        }
        else if (ratingDialogType.type == OrderRatingDialogType.FULL_PAGE_RATING_DIALOG.type) {
            // Keys and values are joined with the default comma separator, so {Taste: [Good, Hot]}
            // is sent as "Taste" and "Good, Hot".
            Analytics.trackRateExperienceSubmit(result.orderId, "", result.rating.toString(),
                result.result?.keys?.joinToString() ?: "",
                result.result?.values?.joinToString { it.joinToString() } ?: "",
                result.comment ?: "")
        }
        else if (ratingDialogType.type == OrderRatingDialogType.FULL_PAGE_RATING_DIALOG.type) {
            Analytics.trackRateExperienceSubmit(result.orderId, "", result.rating.toString(),
                result.result?.keys?.joinToString() ?: "",
                result.result?.values?.joinToString { it.joinToString() } ?: "",
                result.comment ?: "")
        }
    }

    /**
     * Reads the card's own click action, whose data is the counter id set when the card was built;
     * the clickAction argument is not read.
     */
    override fun onRestaurantClick(data: ZResCardBaseData?, clickAction: ActionItemData?) {
        data?.clickAction?.actionData?.let {
            val actionData = it as String
            AnalyticsEvent.create(FwEventName.COUNTER_CARD_TAPPED).track(listOf(
                EventProperty.create(FwEventProperties.COMBO_ID, actionData),
                EventProperty.create(FwEventProperties.COMBO_NAME, ""),
                EventProperty.create(FwEventProperties.COMBO_DISPLAY_SEQUENCE, "")))
            foodCounterIdEvent.value = actionData
        }
    }

    /** Position of the selected cafe row (the ixri-dor snippet) in the list; the cafe prompt is anchored to it. */
    val selectedPosition: Int get() = ixriDorPosition

    /** No current cafe in the last page: the change-location overlay is shown, not the cafe prompt. */
    val isCafeDisabled: Boolean get() = repo.homeResult.value?.data?.attributes?.currentCafe == null

    /** The rating overlay holds the screen (see cafeChangePromptShown): no cafe prompt over it. */
    val isRestricted: Boolean get() = cafeChangePromptShown

    /** Number of counters opened, handed to the favourites screen. */
    val selectedItemId: Int get() = activeCounterCount

    /** New items are on screen: the loading flags go back. */
    fun resetState() = resetLoadingFlags()

    /** The banner range now in view (start inclusive, end exclusive) is tracked. */
    fun updateRange(start: Int, end: Int) = trackBannerView(start, end)

    /** Loads the home pages (the scroll listener's handler). */
    val paginationHandler: HomeRepository? get() = repo

    /** Load state of the home pages, read by the scroll listener. */
    val pagingState = PagingState(repo.homeResult)

    /**
     * Wraps the repository's result LiveData itself, so a scroll listener sees the same status as
     * homeResultObserver.
     */
    class PagingState(val statusData: MutableLiveData<Resource<HomeResponseContainer?>>)

    /** Builds the home view model over its repository. */
    class Factory(private val repository: HomeRepository) : ViewModelProvider.NewInstanceFactory() {
        // Like ViewModelFactory, returns a HomeViewModel whatever class is asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(repository) as T
    }
}
