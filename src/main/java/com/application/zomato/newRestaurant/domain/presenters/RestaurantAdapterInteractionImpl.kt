/*
 * Turns taps and callbacks from the restaurant page's list items into navigation, analytics events
 * and tasks gated behind CommonLib.runIfLoggedIn. The class keeps no page data of its own. Each
 * getter reaches through the nullable adapterView to the page callbacks (view), the details holder
 * (navigator), the header view model with its data loader's Restaurant, and the overview presenter
 * (page state), and reads them again on every call. When adapterView is null, navigation quietly
 * does nothing, but many tracking calls still fire with a resId of 0. Generic clicks funnel into
 * handleActionItemClick, which dispatches first on the action identifier and then on the type of
 * the attached action data. "See all" headers go through showSectionHeader, which builds renderer
 * lists in openSectionItems and shows them via openSectionList.
 */
package com.application.zomato.newRestaurant.domain.presenters

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import b3.a0.y
import com.application.zomato.R
import app.bookmarks.ui.TrackingEventHandler.ClickTracker as AdsTracker
import com.application.zomato.common.CommonLib
import com.application.zomato.data.UploadObjectWrapper
import com.application.zomato.data.ZAdsObject
import restaurant.config.IntConstants
import com.application.zomato.newRestaurant.curators.RestaurantSectionItemsCurator
import app.restaurant.view.RestaurantActionListener
import app.restaurant.view.RestaurantPageCallbacks
import app.restaurant.callbacks.RestaurantCallbacks as RestaurantAdapterInteraction
import app.restaurant.callbacks.RestaurantView as RestaurantAdapterView
import com.application.zomato.newRestaurant.models.ResEditorialReviewVideoData
import com.application.zomato.newRestaurant.models.data.v14.CallUserActionData
import com.application.zomato.newRestaurant.models.data.v14.DailyMenuItem
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType10ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType4ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType5ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType8ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ParagraphData
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemRendererData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMenuSectionModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemRendererData
import com.application.zomato.newRestaurant.models.data.v14.TextMenuItem
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.models.data.v14.action.BrunchActionData
import com.application.zomato.newRestaurant.models.data.v14.action.FireSafetyActionData
import com.application.zomato.newRestaurant.models.data.v14.action.TooltipActionData
import app.restaurant.help.cards.AdditionalActionCard as AdditionalActionCardData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import app.restaurant.help.cards.GoldAdditionalActionCardData
import app.restaurant.help.cards.ZPayAdditionalActionCardData as ZpayAdditionalActionCardData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TextDataExtended
import app.restaurant.info.OverviewPresenter as RestaurantPageState
import restaurant.tracking.PhotoEvents
import restaurant.tracking.RestaurantEvents
import app.restaurant.header.RestaurantHeaderViewModel as RestaurantViewModel
import app.upload.UploadManager
import app.restaurant.navigation.PhotoUploadTask
import app.restaurant.navigation.ResIdLaunchTask
import com.application.zomato.lorneVio.LorneVioTrackingHelper
import app.reviews.list.RestaurantReviewsViewModel
import analytics.SingleEvent as LiveDataEvent
import app.callback3.Callback as ApiCallback
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import com.core.restaurant.kit.menu.MenuDataHolder
import d.b.b.b.analytics.AnalyticsTracker
import d.b.b.b.q0.header.data.SectionItemData
import app.rv.data.RemoveItemFromAdapterData as AdRemovalPayload
import d.b.b.a.cache.CacheStore
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionHeaderItem
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.library.zomato.ordering.restaurant.data.UploadObject
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import app.analytics2.ApiCallActionHandler
import app.analytics.event.AnalyticsEvent
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.android.book.models.BookingDetails
import com.zomato.restaurantkit.newRestaurant.data.Dish
import com.zomato.restaurantkit.newRestaurant.data.RallaTia
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.data.TextMenu
import com.zomato.restaurantkit.newRestaurant.data.TextMenuCategory
import com.zomato.restaurantkit.newRestaurant.models.CollectionData
import com.zomato.restaurantkit.newRestaurant.models.GenericPostData
import com.zomato.ui.android.utils.AppIndexing
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.ads.AdDataRVItem
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.BottomSheetType
import com.zomato.zdatakit.restaurantModals.MerchantPost
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.RestaurantLocation
import com.zomato.zdatakit.restaurantModals.RestaurantMenu
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.zomato.zdatakit.userModals.UserCompact
import d.k.d.j.e.k.r0
import java.util.Locale

/**
 * Implements the page's item callback interface on top of a nullable adapter view.
 * interactionSource defaults to MAIN, and the class keeps it only as a constructor parameter, not
 * as a property.
 */
class RestaurantAdapterInteractionImpl(val adapterView: RestaurantAdapterView?, interactionSource: AdapterInteractionSource = AdapterInteractionSource.MAIN) : RestaurantAdapterInteraction {
    /**
     * Names the host the adapter is serving, either the main restaurant page or the restaurant
     * bottom sheet.
     */
    enum class AdapterInteractionSource {
        MAIN,
        RES_BOTTOM_SHEET
    }

    /**
     * Page-level callbacks used to open screens, URLs and dialogs. Every use is null-safe, so when
     * there is no adapter view the navigation steps are skipped.
     */
    val view: RestaurantPageCallbacks?
        get() = adapterView?.getPageCallbacks()

    /**
     * Details holder used for contact sheets, video playback, header updates and review-tag
     * screens.
     */
    val navigator: RestaurantActionListener?
        get() = adapterView?.getDetailsHolder()

    /**
     * Header view model. Its dataLoader is the source of restaurant and also handles reloading
     * after an API-call snippet succeeds.
     */
    val viewModel: RestaurantViewModel?
        get() = adapterView?.getRestaurantHeader()

    /**
     * Restaurant as held by the view model's data loader, which is a separate path from
     * getPageState().restaurant. Some handlers read one and some read the other.
     */
    val restaurant: Restaurant?
        get() = viewModel?.dataLoader?.restaurant

    /**
     * Overview presenter that supplies resId, metaDataHolder, query params and section lookups. It
     * is re-read on each call and is null without an adapter view.
     */
    fun getPageState(): RestaurantPageState? = adapterView?.getOverviewPresenter()

    /**
     * Falls back to 0 without page state, so events tracked then carry the string "0" as the
     * restaurant id.
     */
    val resId: Int
        get() = getPageState()?.resId ?: 0

    /**
     * Read through the page state's restaurant metadata, not through the view model's restaurant.
     */
    val restaurantName: String?
        get() = getPageState()?.restaurant?.metaData?.name

    /**
     * Same source as restaurantName. These three values are copied into the menu-viewer bundles
     * built further down.
     */
    val restaurantAddress: String?
        get() = getPageState()?.restaurant?.metaData?.location?.address

    /**
     * Derived from the page's call button, not from a stored field.
     */
    val restaurantPhone: String?
        get() {
            // The cast yields null unless the CALL_TYPE button carries CallUserActionData. The
            // next step likewise needs RestaurantContactNextPageData as its click action, and any
            // mismatch makes the phone null.
            val callData = getPageState()?.findUserActionButton(UserActionButton.CALL_TYPE) as? CallUserActionData
            val contactData = callData?.clickAction?.actionData as? RestaurantContactNextPageData
            return contactData?.phone
        }

    // Null without page state, empty when the page was not opened from a search
    fun getPreviousSearchId(): String? {
        val pageState = getPageState() ?: return null
        // The empty-string fallback lets callers tell "page loaded but no search id" apart from
        // "no page state at all".
        return pageState.queryParams?.get("previous_search_id") ?: ""
    }

    /**
     * Walks RES_RATING_SECTION_V2, takes the first item typed TYPE_MULTI_RATING, then returns the
     * first rating whose subtitle1 or subtitle2 contains "Dining" in any case. For example,
     * subtitles "Delivery" and "DINING" pick the second entry. Any missing step returns null.
     */
    fun getMultiRatingData(): RestaurantMultiRatingData? {
        val sectionItems = restaurant?.findSection("RES_RATING_SECTION_V2")?.sectionItems ?: return null
        val ratingItem = sectionItems.firstOrNull {
            it?.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_MULTI_RATING.type
        } ?: return null
        // Only a RestaurantSectionMultipleItemData carries the rating list. Any other item class
        // ends the lookup with null.
        val ratingList = (ratingItem as? RestaurantSectionMultipleItemData<*>)?.data ?: return null
        return ratingList.firstOrNull {
            // This is a hard cast, so a non-null element of another type throws instead of being
            // skipped.
            val rating = it as RestaurantMultiRatingData?
            rating?.subtitle1?.text?.contains("Dining", true) == true ||
                    rating?.subtitle2?.text?.contains("Dining", true) == true
        } as RestaurantMultiRatingData?
    }

    /**
     * Returns the first path segment of a deeplink action's URL, or an empty string when there is
     * no deeplink data, the URL is blank, or the path has no segments. For example, a URL whose
     * path is /menu/5 gives "menu". Callers send the result as the click source in tracking.
     */
    fun getDeeplinkPathSegment(actionItemData: ActionItemData?): String {
        var resultPathSegment = ""
        val clickAction = actionItemData?.actionData as? DeeplinkActionData
        // takeIf turns a blank URL into null, so blank and missing URLs both give "".
        val url = clickAction?.url?.takeIf { !it.isBlank() }
        if (url != null) {
            val pathSegments = Uri.parse(url).pathSegments
            if (pathSegments != null && pathSegments.isNotEmpty()) {
                resultPathSegment = pathSegments[0]
            }
        }
        return resultPathSegment
    }

    /**
     * Both contact entry points end in openCallSheet. A null payload opens nothing.
     */
    override fun showContactNext(contactNextPageData: RestaurantContactNextPageData?) = onContactClicked(contactNextPageData)

    override fun onContactClicked(data: RestaurantContactNextPageData?) {
        if (data != null) {
            openCallSheet(data)
        }
    }

    /**
     * Type 1 is bookmark and type 2 is photo upload; any other type does nothing. For bookmarks,
     * the icon is flipped at once, while ActionEventRunnable, which is queued only through
     * runIfLoggedIn, receives the new state. The tap event is tracked whether or not the runnable
     * runs.
     */
    override fun showActionFeedback(type: Int, shouldShow: Boolean, source: String?) {
        when (type) {
            1 -> {
                adapterView?.getRestaurantFragment()?.updateBookmarkIcon(shouldShow)
                getPageState()?.let {
                    // Built only when page state exists, so without it the icon still changes but
                    // no runnable is queued.
                    val runnable = ActionEventRunnable(it.resId, this, shouldShow)
                    CommonLib.runIfLoggedIn(runnable, view)
                }
                RestaurantEvents.track("ResBookmarkButtonTapped", resId.toString())
                // The extra "actions tapped" event fires only for taps that came from the user
                // action bar.
                if ("source_user_action_bar" == source) {
                    RestaurantEvents.trackActionsTapped(resId.toString(), "bookmark")
                }
            }
            2 -> {
                // openPhotoUpload is itself login-gated through PhotoUploadTask.
                openPhotoUpload()
                if ("source_user_action_bar" == source) {
                    RestaurantEvents.trackActionsTapped(resId.toString(), "photo upload")
                }
            }
        }
    }

    override fun onTextClicked(text: String?) = onFeatureClicked(text)

    /**
     * Matching uppercases the name in the default locale, so "hygiene" and "Hygiene" both open the
     * hygiene-rating sheet. A null or unknown name does nothing.
     */
    override fun onFeatureClicked(featureName: String?) {
        when (featureName?.toUpperCase(Locale.getDefault())) {
            "LIVESTREAM" -> showBottomSheet(ResourceUtils.getString(R.string.label_transparency), BottomSheetType.TRANSPARENCY)
            "TAMPER_PROOF" -> showBottomSheet(ResourceUtils.getString(R.string.label_packaging_quality), BottomSheetType.PACKAGING_QUALITY)
            "ELSAVO" -> showBottomSheet(ResourceUtils.getString(R.string.label_ingredient_quality), BottomSheetType.ELSAVO)
            "HYGIENE" -> showBottomSheet(ResourceUtils.getString(R.string.label_hygiene_rating), BottomSheetType.HYGIENE_RATING)
        }
    }

    override fun clearState() {
        adapterView?.clearState()
    }

    /**
     * Sends three cuisine-tap events, each carrying the restaurant id, before handing the deeplink
     * to the page.
     */
    override fun showDialogMessage(deeplink: String, cuisineName: String) {
        PhotoEvents.track("cuisines_viewed", "shopfront", "restaurant", resId.toString(), "Cuisine Tapped", "tapped_cuisines")
        // The local copy holds the same value as the property that the first event already read.
        val resId = resId
        RestaurantEvents.track("cuisine_tapped", "shopfront", "", "button_tap", resId.toString(), cuisineName)
        RestaurantEvents.track("ResDetailsCuisineTapped", resId.toString(), cuisineName)
        view?.openUrl(deeplink)
    }

    /**
     * Only GenericPostData opens the photo dialog, and the dialog always starts at index 0
     * whatever position was tapped.
     */
    override fun onPhotoClicked(position: Int, data: UniversalRvData) {
        if (data is GenericPostData) {
            view?.apply {
                val photos = CommonLib.getPhotoUrlsFromPhotos(data.genericPost.photos)
                showOptionsDialog(photos.toTypedArray(), 0, data.genericPost.title)
            }
        }
    }

    /** A tap on one of the function booking row's numbers: the page dials it. */
    fun onItemAction(number: String) {
        adapterView?.getDetailsHolder()?.onItemAction(resId, number)
    }

    /**
     * Tracks the tap with the city (empty when unknown), then looks for the contact payload on the
     * call data of the RES_INFO header item.
     */
    override fun onCallClicked() {
        val resId = resId.toString()
        val city = adapterView?.getCity() ?: ""
        RestaurantEvents.track("ResCallButtonTapped", resId, city)
        var nextPageData: RestaurantContactNextPageData? = null
        val sectionItems = restaurant?.findSection("RES_INFO")?.sectionItems
        if (sectionItems != null) {
            // Only the first item typed TYPE_RES_HEADER is used. Without one, nextPageData stays
            // null.
            val headerItem = sectionItems.firstOrNull {
                it.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type
            }
            if (headerItem != null) {
                val headerData = headerItem as? RestaurantHeaderData
                val offersData = headerData?.data
                nextPageData = offersData?.callData?.clickAction?.actionData as? RestaurantContactNextPageData
            }
        }

        // When no payload is found, the tap is tracked but no sheet opens.
        if (nextPageData != null) {
            openCallSheet(nextPageData)
        }
    }

    /**
     * Dispatches in two stages. First the action identifier: 2, 3 and 5 finish there, while 6 and
     * 7 do their work and then fall through to the type-based stage. So an identifier-7 item with
     * DeeplinkActionData sends a view-click event and then opens its URL. Other identifiers go
     * straight to the second stage.
     */
    fun handleActionItemClick(data: ActionItemData?) {
        if (data == null) return
        when (data.actionIdentifier) {
            2 -> {
                openPhotoUpload()
                return
            }
            3 -> {
                // Routes to shareText with an empty referrer, so its user-action-bar event is not
                // sent.
                shareText("")
                return
            }
            5 -> {
                onSectionTapped("see_all_reviews")
                return
            }
            // Opens the review editor with no preset rating, then continues to the action-data
            // dispatch below.
            6 -> openLink("res_page_add_review_button")
            7 -> {
                val resId = resId
                // A missing deeplink is tracked as an empty string.
                val deeplink = (data.actionData as? DeeplinkActionData)?.url ?: ""
                AnalyticsTracker.sendViewClick(resId, deeplink, 3)
            }
        }

        // The second stage picks by the runtime type of actionData. Anything unmatched, including
        // null, goes to adapterView.handleItemAction.
        when (val clickAction = data.actionData) {
            is TabularBottomSheetData -> view?.showTabularBottomSheet(clickAction)
            is FireSafetyActionData -> {
                // With null images nothing opens. Otherwise every image URL is passed to the photo
                // viewer titled "Fire Safety", starting at index 0.
                val images = clickAction.images
                if (images != null) {
                    val photoUrls = images.map { it.url }.toTypedArray()
                    val id = resId
                    val extras = Bundle()
                    extras.putString("type", "menu")
                    extras.putInt("res_id", id)
                    extras.putString("EXTRA_TITLE", "Fire Safety")
                    extras.putStringArray("photos", photoUrls)
                    view?.openPhotos(extras, 0)
                }
            }
            is DeeplinkActionData -> clickAction.url?.let { fireDeeplink(it) }
            else -> adapterView?.handleItemAction(data)
        }
    }

    /**
     * Null items show nothing. An empty list still opens a section. The title comes from the
     * section type, and unknown types get an empty title.
     */
    fun openSectionList(items: List<UniversalRvData>?, sectionType: String?, isAddHeader: Boolean) {
        items?.let {
            adapterView?.showFilterSection(sectionType, when (sectionType) {
                "RES_BRUNCH" -> ResourceUtils.getString(R.string.brunch)
                "RES_BUFFET" -> ResourceUtils.getString(R.string.buffet)
                "RES_EVENTS" -> ResourceUtils.getString(R.string.event)
                "RES_IMAGE_MENU" -> ResourceUtils.getString(R.string.text_menu)
                "RES_POSTS" -> ResourceUtils.getString(R.string.posts)
                else -> ""
            }, items, isAddHeader)
        }
    }

    /**
     * Prepares the review editor. It builds a StrippedRestaurantCompact from the page state's
     * metadata, settles the rating and any existing review id, and queues RestaurantInfoRunnable
     * behind the login check. Nothing past the first event happens without page state.
     */
    override fun setRatingValue(referrer: String?, degreeOfLike: Double) {
        if ("res_page_star" == referrer) {
            RestaurantEvents.trackActionsTapped(resId.toString(), "write review")
        }
        getPageState()?.apply {
            val metaData = restaurant?.metaData
            // Inside apply, restaurant and resId resolve to the page state's own members, not to
            // this class's properties.
            val restaurantLocation = RestaurantLocation(metaData?.location?.locality, metaData?.name, metaData?.location?.latitude, metaData?.location?.longitude,
                    metaData?.location?.address, metaData?.location?.city, metaData?.location?.mapUrl, metaData?.location?.locality)
            val compact = RestaurantCompact(resId, metaData?.name, restaurantLocation)
            val reviewInfo = StrippedRestaurantCompact(compact)
            var rating = degreeOfLike
            // A non-positive rating means "none given". For example, openLink passes
            // Int.MIN_VALUE, and with a stored rating of 4 the editor receives 4.0. If the stored
            // rating is the Int.MIN_VALUE sentinel, the passed value is kept.
            if (degreeOfLike <= 0 && metaDataHolder.rating != Int.MIN_VALUE) {
                // No valid rating was passed, fall back to the stored user rating
                rating = metaDataHolder.rating.toDouble()
            }
            var userRateId: String? = null
            // Int.MIN_VALUE marks "no existing review". In that case userRateId stays null and the
            // editor starts a new review.
            if (metaDataHolder.metaData?.userReviewId != null && metaDataHolder.metaData?.userReviewId != Int.MIN_VALUE) {
                userRateId = metaDataHolder.metaData?.userReviewId.toString()
            }
            RestaurantEvents.track("ResWriteReviewTapped", resId.toString(), referrer ?: "")

            // Check login and execute the runnable.
            CommonLib.runIfLoggedIn(RestaurantInfoRunnable(reviewInfo, rating, userRateId, this@RestaurantAdapterInteractionImpl,
                    degreeOfLike, referrer), this@RestaurantAdapterInteractionImpl.view)
        }
    }

    /**
     * Pass-through to the adapter view, used by the feature-name mapping above.
     */
    override fun showBottomSheet(title: String?, bottomSheetType: BottomSheetType) {
        adapterView?.showBottomSheet(title, bottomSheetType)
    }

    /**
     * Fills a BookingItemModelData from page state: reservation-provider flags, id, name and
     * locality. Without page state the model stays empty, and the navigator still receives the
     * property resId (0) with the "old_call_button" source.
     */
    fun openCallSheet(contactObject: RestaurantContactNextPageData?) {
        val bookInfo = BookingItemModelData()
        val pageState = getPageState()
        pageState?.let {
            bookInfo.apply {
                val resId = it.resId
                val resData = it.restaurant
                // Missing table-category details count as unsupported.
                isMedioSupport = resData?.metaData?.tableCategoryDetails?.isMedioSupported ?: false
                isMezzoSupport = resData?.metaData?.tableCategoryDetails?.isMezzoSupported ?: false
                id = resId
                mezzoProvider = resData?.metaData?.tableCategoryDetails?.mezzoProvider
                name = it.metaDataHolder?.resName
                localityVerbose = it.metaDataHolder?.metaData?.location?.locality
            }
        }

        navigator?.showContactDetails(resId, contactObject, bookInfo, "old_call_button")
    }

    /**
     * Starts app indexing for booking when the metadata carries that info. It then builds a
     * booking model and queues BookingRunnable behind the login check. Without page state only the
     * indexing step runs.
     */
    fun openTableBooking(extraData: Bundle?) {
        restaurant?.metaData?.appIndexingInfo?.book?.let {
            AppIndexing.startIndexing(it)
        }

        val pageState = getPageState()
        pageState?.let {
            val resId = it.resId
            val resData = it.restaurant
            val bookInfo = BookingItemModelData().apply {
                isMedioSupport = resData?.metaData?.tableCategoryDetails?.isMedioSupported ?: false
                isMezzoSupport = resData?.metaData?.tableCategoryDetails?.isMezzoSupported ?: false
                id = resId
                mezzoProvider = resData?.metaData?.tableCategoryDetails?.mezzoProvider
                localityVerbose = it.metaDataHolder?.metaData?.location?.locality
                var cuisineType: String? = null
                val infoData = it.restaurant?.findSection("RES_INFO")

                // Name and cuisine come from the RES_INFO header's title and subtitle. If several
                // header items exist, the last one wins.
                for (data in infoData?.sectionItems ?: arrayListOf()) {
                    if (data?.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type) {
                        cuisineType = (data as? RestaurantHeaderData)?.subtitle?.text
                        name = (data as? RestaurantHeaderData)?.title?.text
                    }
                }
                this.cuisineType = cuisineType
                // getMultiRatingData reads the view model's restaurant, not the page state's one
                // used above. The dining rating is attached only when a snippet exists.
                val multiRatingData = getMultiRatingData()
                if (multiRatingData?.ratingSnippetItemData != null) {
                    diningRating = listOf(multiRatingData.ratingSnippetItemData!!)
                }
            }
            val bookingRunnable = BookingRunnable(bookInfo, this@RestaurantAdapterInteractionImpl, extraData)
            CommonLib.runIfLoggedIn(bookingRunnable, view)
        }
    }

    /**
     * Red-enabled users whose membership has not expired go through RedDataRunnable after login.
     * Everyone else gets ordinary action handling for the same data.
     */
    fun handleRedAction(data: ActionItemData?, redData: RedData, extras: Bundle?) {
        if (redData.isUserRedEnabled() && !redData.isMembershipExpired) {
            val runnable = RedDataRunnable(redData, this, extras, data)
            CommonLib.runIfLoggedIn(runnable, view)
        } else {
            handleActionItemClick(data)
        }
    }

    /**
     * Forwards the section type, for example "see_all_reviews", to the page, then starts reviews
     * app indexing when available.
     */
    override fun onSectionTapped(sectionType: String?) {
        // View all reviews
        val resId = resId
        view?.showMessage(resId, sectionType)

        restaurant?.metaData?.appIndexingInfo?.reviews?.let {
            AppIndexing.startIndexing(it)
        }
    }

    /**
     * Builds a bottom-sheet bundle from the data loader's resId and the pickup flag. Nothing opens
     * without a view model and data loader.
     */
    fun openOrderSheet(isPickup: Boolean, extraInfo: Bundle?) {
        restaurant?.metaData?.appIndexingInfo?.order?.let {
            AppIndexing.startIndexing(it)
        }
        viewModel?.apply {
            dataLoader?.let {
                val localResId = it.resId
                val args = Bundle().apply {
                    putInt("res_id", localResId)
                    putBoolean("IS_BOTTOM_SHEET_MODE", true)
                    putBoolean("is_pickup", isPickup)
                    putString("key_interaction_source", "restaurant_context")
                    putBoolean("restaurant_context", true)
                    // putAll comes after the fixed keys, so a caller's bundle can override them,
                    // for example "is_pickup".
                    putAll(extraInfo)
                }
                view?.openReviews(args)
            }
        }
    }

    override fun onItemSelected(url: String?) {
        fireDeeplink(url)
    }

    /**
     * Sends the recently-viewed event and opens the ordering screen with an empty bundle.
     */
    override fun hideProgress() {
        PhotoEvents.trackWithDefaults("view_all_recently_viewed", "shopfront")
        view?.openOrderingScreen(Bundle())
    }

    /**
     * Needs both coordinates and a data loader. If any is missing, neither the event nor the map
     * opens.
     */
    override fun onDirectionsClicked() {
        val pageData = viewModel?.dataLoader
        val resData = pageData?.restaurant
        val latitude = resData?.metaData?.location?.latitude
        val longitude = resData?.metaData?.location?.longitude
        if (latitude != null && longitude != null && pageData != null) {
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            RestaurantEvents.track("ResMapDirectionTapped", pageData.resId.toString())
            view?.showMapLocation("DRIVING", latLng)
        }
    }

    /**
     * Registers the review in the shared RestaurantReviewsViewModel.instances map, creating that
     * restaurant's entry on first use, before the page shows it.
     */
    override fun showReview(review: Review) {
        restaurant?.let {
            val resId = resId
            PhotoEvents.trackWithDefaults("review_read_more_tapped", "shopfront", "restaurant", resId.toString(), "button_tap")
            val reviewsResId = this.resId
            // Entries are keyed by resId, so later reviews of the same restaurant reuse one view
            // model.
            if (!RestaurantReviewsViewModel.instances.containsKey(reviewsResId)) {
                RestaurantReviewsViewModel.instances[reviewsResId] = RestaurantReviewsViewModel(reviewsResId, null)
            }
            val reviewsViewModel = RestaurantReviewsViewModel.instances[reviewsResId]!!
            val reviewId = review.getReviewId()
            reviewsViewModel.reviewsById[reviewId] = review
            val localReview = reviewsViewModel.reviewsById[reviewId] as Review
            val user = localReview.user
            // Copies the review's author onto every photo's details, so photo screens opened from
            // this review have a user attached.
            for (container in localReview.photoContainers) {
                container.photoDetails.user = user
            }
            view?.showReview(review)
        }
    }

    override fun showBooking(details: BookingDetails?) {
        view?.showBookingDetails(details)
    }

    /**
     * Intentionally empty. Likes are not handled through this listener.
     */
    override fun onPhotoLiked(adapterPosition: Int, data: UniversalRvData, sendRequest: Boolean) {
    }

    /**
     * Despite the name, this opens the image-menu viewer. For each TYPE_IMAGE_MENU item in
     * RES_IMAGE_MENU, it stores the menu list in the shared MenuDataHolder and opens the menu
     * screen with a restaurant bundle. A missing section does nothing.
     */
    override fun clearReviews() {
        val sectionItems = restaurant?.findSection("RES_IMAGE_MENU")?.sectionItems ?: return
        for (it in sectionItems) {
            if (it.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_IMAGE_MENU.type) {
                val data = it as RestaurantSectionMultipleItemData<RestaurantMenuSectionModel>
                val extra = Bundle()
                extra.putString("trigger_identifier", "shopfront")
                extra.putString("type", "menu")
                extra.putInt("RESTAURANT_ID", resId)
                extra.putString("RESTAURANT_NAME", restaurantName)
                extra.putString("RESTAURANT_ADDRESS", restaurantAddress)
                extra.putString("RESTAURANT_PHONE", restaurantPhone)
                // The holder is written before the screen is opened. With several image-menu
                // items, it ends up holding the last item's list.
                MenuDataHolder.menuData = data.data
                view?.openSearch("menu_see_more_thumb", extra)
            }
        }
    }

    /**
     * A null collection sends no event and opens nothing.
     */
    override fun onCollectionSelected(data: CollectionData?) {
        data?.apply {
            val restaurantId = resId
            PhotoEvents.track("featured_collection_tapped", "shopfront", "restaurant",
                    restaurantId.toString(), "button_tap", "collection_tapped")
            view?.openCollectionScreen(data)
        }
    }

    /**
     * TextUtils.isEmpty rejects only empty strings. Blank text still reaches openUrl.
     */
    override fun showError(deeplink: String) {
        if (TextUtils.isEmpty(deeplink)) return
        view?.openUrl(deeplink)
    }

    /**
     * The review's external URL goes to the page's showError callback. A null review is ignored.
     */
    override fun onReviewReceived(review: Review?) {
        review ?: return
        view?.showError(review.externalUrl)
    }

    /**
     * Runs the action item first, then the type-based feedback, so both can fire for one tap.
     */
    override fun updateActionItem(type: Int, shouldShow: Boolean, source: String?, actionData: ActionItemData?) {
        handleActionItemClick(actionData)
        showActionFeedback(type, shouldShow, source)
    }

    override fun onTagTapped(tag: ReviewTag?) {
        showReviewTag(tag)
    }

    /**
     * index is the star rating tapped. The event's interaction flag is "1" for any non-zero rating
     * and "0" for zero.
     */
    override fun scrollToSection(index: Int) {
        val resId = resId.toString()
        val ratingValue = index.toString()
        val interaction = if (ratingValue != "0") "1" else "0"
        RestaurantEvents.track("ResRatingTapped", resId, ratingValue, interaction, "res_page")

        // After login, the rating is stored on the metadata holder and shown in the view before
        // the upload. The upload sends double the index and an is-rated flag; for example, 3 sends
        // 6.0 with flag 1, and 0 sends 0.0 with flag 0.
        CommonLib.runIfLoggedIn(Runnable {
            getPageState()?.metaDataHolder?.rating = index
            adapterView?.setUserRating(index)
            val isRated = if (index == 0) 0 else 1
            getPageState()?.let {
                UploadManager.rateRestaurant(it.resId, isRated, (index * 2).toDouble(), "0", "0", false)
            }
        }, view)
    }

    /**
     * PhotoUploadTask receives this instance and runs only through the login check.
     */
    fun openPhotoUpload() {
        val photoUploadRunnable = PhotoUploadTask(this)
        CommonLib.runIfLoggedIn(photoUploadRunnable, view)
    }

    override fun updateReviewAt(review: Review?, position: Int) {
        // Opens the image viewer only when the review has photos and position is inside the list;
        // for example, position 2 needs at least 3 photos.
        if (review != null && !ListUtils.isNullOrEmpty(review.photos) && review.photos.size > position) {
            view?.apply {
                showImages(CommonLib.getPhotoIds(review.photos), position, review.photos.size)
            }
        }
    }

    /**
     * Retries a failed upload by source. The item is cast safely, so a payload of the wrong type
     * is ignored.
     */
    override fun onViewClicked(src: String?, item: Any?) {
        when (src) {
            "upload_progress_review" -> {
                val toRetry = item as? UploadObject
                toRetry?.apply {
                    UploadManager.retryReviewUpload(this)
                }
            }
            "upload_progress_photo" -> {
                val toRetryPhoto = item as? UploadObjectWrapper
                toRetryPhoto?.apply {
                    UploadManager.retryPhotoUpload(this)
                }
            }
        }
    }

    /**
     * Queues UserFollowRunnable behind the login check. A null user is passed through unchanged.
     */
    override fun showUserProfile(user: UserCompact?, fromDining: Boolean) {
        val runnable = UserFollowRunnable(user, fromDining)
        CommonLib.runIfLoggedIn(runnable, view)
    }

    /**
     * Sends the tag-tap event with the page's restaurant id (0 without page state), the action id
     * and the tag type. Unused variable slots 4 to 8 are sent as empty strings.
     */
    override fun onReviewTagAction(actionId: String?, tagType: String?, pressed: Boolean?) {
        val resId = getPageState()?.resId ?: 0
        val event = AnalyticsEvent.newBuilder()
        event.eventName = "ResPageTagTapped"
        event.variable1 = resId.toString()
        event.variable2 = actionId ?: ""
        event.variable3 = tagType ?: ""
        event.variable4 = ""
        event.variable5 = ""
        event.variable6 = ""
        event.setVariable(7, "")
        event.setVariable(8, "")
        event.send()
    }

    /**
     * With no page state, the nullable resId prints as "null" in both share events.
     */
    override fun showToast(source: String?) {
        RestaurantEvents.track("ResShareTapped", getPageState()?.resId.toString())
        if ("source_user_action_bar" == source) {
            RestaurantEvents.trackActionsTapped(getPageState()?.resId.toString(), "share")
        }
        // The share data goes to the dialog listener only when page state and its share metadata
        // both exist.
        getPageState()?.run {
            restaurant?.metaData?.share?.let {
                adapterView?.setDialogListener(it)
            }
        }
    }

    override fun fetchBitmapOverNetwork(signedUrl: String, successCallBackBitmap: ZImageTextSnippetType13.BitmapCallback?) {
    }

    /**
     * Shared exit point for deeplinks. Null or blank URLs are dropped.
     */
    override fun fireDeeplink(url: String?) {
        if (url != null && !url.isBlank()) {
            view?.openUrl(url)
        }
    }

    /**
     * Only items with identifier 1 open the full review list.
     */
    override fun <T : SectionItemData> onReviewItemClicked(t: T) {
        if (t.identifier != 1) return
        onSectionTapped("see_all_reviews")
    }

    /**
     * Handles only items without action data. Identifier 2 tracks and opens photo upload,
     * identifier 6 opens the review editor with an empty referrer, and others are ignored.
     */
    override fun handleActionItem(data: ActionItemData?) {
        if (data != null && data.actionData == null) {
            when (data.actionIdentifier) {
                2 -> {
                    RestaurantEvents.track("AddPhotoClicked", resId.toString())
                    openPhotoUpload()
                }
                6 -> openLink("")
            }
        }
    }

    override fun openLink(referrer: String?) {
        // Int.MIN_VALUE sets no rating, it only opens the review editor
        setRatingValue(referrer, Int.MIN_VALUE.toDouble())
    }

    /**
     * After a retry, reopens the uploaded review or photos and updates the header title for the
     * same source.
     */
    override fun onRetryClicked(source: String?, action: Any?) {
        when (source) {
            "upload_progress_review" -> {
                if (action is Review) {
                    view?.showReview(action)
                }
                viewModel?.updateTitle("upload_progress_review")
            }
            "upload_progress_photo" -> {
                (action as? ArrayList<*>)?.apply {
                    view?.let { callbacks ->
                        val summaryPhotoIds = this.map { (it as ZPhotoDetails).id }
                        callbacks.showImages(ArrayList(summaryPhotoIds), 0, this.size)
                    }
                }
                viewModel?.updateTitle("upload_progress_photo")
            }
        }
    }

    /**
     * Sends the report-error events and passes the metadata holder to the page. With no holder,
     * only the action-bar event can still fire.
     */
    override fun shareText(referrer: String?) {
        getPageState()?.metaDataHolder?.let {
            PhotoEvents.trackWithDefaults("start_reporting_error", "shopfront", "restaurant", it.resId.toString(), "Report Error Tapped")
            RestaurantEvents.track("ResReportNowTapped", it.resId.toString())
            view?.updateMetaData(it)
        }
        if ("source_user_action_bar" == referrer) {
            RestaurantEvents.trackActionsTapped(resId.toString(), "report")
        }
    }

    /**
     * eventId is passed to the profile screen under "USERID".
     */
    override fun onUserUpdate(eventId: Int, userCompact: UserCompact?) {
        val bundle = Bundle()
        bundle.putInt("USERID", eventId)
        view?.openUserProfile(bundle)
    }

    /**
     * The delivery-menu event is sent after the action has been handled.
     */
    override fun onActionItemClicked(data: ActionItemData, isDeliveryMenuView: Boolean) {
        handleActionItemClick(data)
        if (isDeliveryMenuView) {
            val resId = resId
            RestaurantEvents.track("DeliveryMenuButtonTapped", resId.toString())
        }
    }

    /**
     * The listener and tracking data go to r0.b5 only when a tracking listener is registered.
     */
    override fun onAdClicked(trackingData: List<TrackingData>?) {
        val trackingListener = CacheStore.appCommunicator?.trackingListener
        if (trackingListener != null) {
            r0.b5(trackingListener, trackingData)
        }
    }

    /**
     * On success, tracking starts through the shared listener. On failure, the first ad row in the
     * view model's items is hidden and a removal payload is posted.
     */
    override fun onAdFetched(success: Boolean, trackingData: List<TrackingData>?) {
        if (success) {
            CacheStore.appCommunicator?.trackingListener?.onTrackingStart(trackingData)
        } else {
            viewModel?.let { vm ->
                val index = vm.items?.indexOfFirst { it is AdDataRVItem }!!
                val data = if (index != -1) vm.items!![index] else null

                (data as? AdDataRVItem)?.let { item ->
                    val showTopSeparator = item.snippetConfig?.topSeparator != null
                    val showBottomSeparator = item.snippetConfig?.bottomSeparator != null
                    item.snippetConfig?.shouldHide = true
                    // Marks the snippet hidden before posting, so the item reads as hidden when
                    // the observer handles the payload.
                    vm.resultLiveData.value = LiveDataEvent(AdRemovalPayload(item, showTopSeparator, showBottomSeparator))
                }
            }
        }
    }

    /**
     * Hands playback to the navigator, then sends a screen-mode event with an empty URL when the
     * video has none.
     */
    override fun onFullScreenClicked(baseVideoData: BaseVideoData, info: PlaybackInfo?) {
        navigator?.playVideo(baseVideoData, info)
        val resId = resId
        val videoUrl = baseVideoData.url ?: ""
        AnalyticsTracker.sendScreenMode(resId, videoUrl, 3, true)
    }

    /**
     * A click action that is not a deeplink yields a null URL, which fireDeeplink drops.
     */
    override fun onImageTextType1V2Click(type: V2ImageTextSnippetDataType1?) {
        val actionData = type?.actionitemData?.actionData as? DeeplinkActionData
        fireDeeplink(actionData?.url)
    }

    override fun onImageTextType22Click(type: ImageTextSnippetDataType22?) {
        handleActionItemClick(type?.clickAction)
    }

    override fun onImageTextType42Click(type: ImageTextSnippetDataType42?) {
        handleActionItemClick(type?.clickAction)
    }

    /**
     * Branches on the snippet's item type from its extra data. secondValue opens the matching
     * image menu's pages, and firstValue opens the booking slot.
     */
    override fun onImageTextType4Click(type: ImageTextSnippetDataType4?) {
        // A hard cast: a null snippet or another extra-data class throws here.
        val extraData = type?.extraData as ImageTextSnippetType4ExtraData
        val itemType = extraData.itemType
        if (itemType == IntConstants.secondValue) {
            // Image menu section on details
            if (type != null) {
                val photos: MutableList<String> = ArrayList()
                val pageState = getPageState()
                val sections = pageState?.getSectionItems("RES_IMAGE_MENU")
                if (pageState != null && sections != null) {
                    // A missing position defaults to 0, and the menu list is read from the first
                    // RES_IMAGE_MENU item.
                    val selectedPosition = extraData.itemPosition ?: 0
                    val item = sections[0] as RestaurantSectionMultipleItemData<RestaurantMenuSectionModel>
                    val menuList = item.data
                    if (menuList != null) {
                        var containers: List<RestaurantMenu.Container>? = null
                        if (menuList[selectedPosition].label != null) {
                            val label = menuList[selectedPosition].label!!
                            // Searches by the selected menu's label, so the first menu with an
                            // equal label wins. If positions 0 and 2 are both labelled "Food",
                            // tapping 2 shows the pages of menu 0.
                            containers = menuList.firstOrNull { it.label?.contentEquals(label) == true }?.menuContainers
                        }
                        // A selected menu without a label leaves containers null, so the dialog
                        // opens with no photos.
                        containers?.forEach {
                            it.restaurantMenu?.url?.let { url ->
                                photos += url
                            }
                        }
                        RestaurantEvents.track("ResScannedMenusTapped",
                                pageState.resId.toString(),
                                type.titleData?.text ?: "",
                                (extraData.itemPosition ?: 0).toString())
                        val photoUrls = photos.toTypedArray()
                        val title = type.titleData?.text ?: ""
                        restaurant
                        view?.showOptionsDialog(photoUrls, 0, title)
                    }
                }
            }
        } else if (itemType == IntConstants.firstValue) {
            // Opens the booking slot with the restaurant's name and address and the tapped
            // position (0 when missing), then starts photo indexing.
            getPageState()?.let { page ->
                val resId = page.resId
                val resData = page.restaurant
                adapterView?.getPageCallbacks()?.let { callback ->
                    callback.openBookingSlot(resId, resData?.metaData?.name ?: "", "",
                            resData?.metaData?.location?.address ?: "", extraData.itemPosition ?: 0)
                }
                resData?.metaData?.appIndexingInfo?.photos?.let {
                    AppIndexing.startIndexing(it)
                }
            }
        }
    }

    /**
     * Tracks the features tap with the snippet title and position, using empty strings when
     * missing, before running its click action.
     */
    override fun onImageTextType5Click(type: ImageTextSnippetDataType5?) {
        if (type != null) {
            val extraData = type.extraData as? ImageTextSnippetType5ExtraData
            val index = extraData?.itemPosition?.toString() ?: ""

            val resId = resId
            RestaurantEvents.track("ResFeaturesInTapped",
                    resId.toString(),
                    type.titleData?.text
                            ?: "",
                    index)
            handleActionItemClick(type.clickAction)
        }
    }

    override fun onImageTextType7V10ActionClick(type: V2ImageTextSnippetDataType10?) {
        handleActionItemClick(type?.rightButton?.clickAction)
    }

    /**
     * The path segment of the snippet's deeplink is the click source for the sponsor event. A
     * missing position is sent as an empty string.
     */
    override fun onImageTextType8Click(type: ImageTextSnippetDataType8?) {
        if (type != null) {
            val clickSource = getDeeplinkPathSegment(type.clickAction)
            val resId = resId
            RestaurantEvents.track("ResSponsorSectionTapped",
                    resId.toString(),
                    clickSource,
                    (type.extraData as? ImageTextSnippetType8ExtraData)?.itemPosition?.toString()
                            ?: "")

            handleActionItemClick(type.clickAction)
        }
    }

    /**
     * Only ImageTextSnippetDataType10 cards are tracked as similar-restaurant taps. Every non-null
     * card then runs its click action.
     */
    override fun onRestaurantClick(data: ZResCardBaseData?, actionItemData: ActionItemData?) {
        if (data != null) {
            if (data is ImageTextSnippetDataType10) {
                val clickSource = getDeeplinkPathSegment(data.clickAction)
                val resId = resId
                RestaurantEvents.track("ResSimilarRestaurantsTapped",
                        resId.toString(),
                        clickSource,
                        (data.extraData as? ImageTextSnippetType10ExtraData)?.itemPosition?.toString()
                                ?: "")
            }
            handleActionItemClick(data.clickAction)
        }
    }

    /**
     * Deeplink actions open their URL. API-call actions run the call and reload restaurant data on
     * success, and failures are ignored.
     */
    override fun onSnippetClicked(type: ImageTextSnippetDataType13) {
        val actionData = type.clickAction?.actionData
        if (actionData is DeeplinkActionData) {
            (type.clickAction?.actionData as? DeeplinkActionData)?.let {
                it.url?.let {
                    fireDeeplink(it)
                }
            }
        } else if (actionData is ApiCallActionData) {
            val apiCallActionData = type.clickAction?.actionData as ApiCallActionData
            ApiCallActionHandler.executeApiCall(apiCallActionData, object : ApiCallback<Any?> {
                override fun onSuccess(response: Any?) {
                    viewModel?.dataLoader?.loadRestaurantData()
                }

                override fun onFailure(e: Throwable?) {
                }
            }, true)
        }
    }

    override fun onTagLayoutType3ActionClicked(type: TagLayoutItemDataType3?) {
        handleActionItemClick(type?.rightButton?.clickAction)
    }

    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String) {
    }

    override fun onTagSearch(url: String?) {
        fireDeeplink(url)
    }

    /**
     * Shows the review-score tooltip anchored to the tapped view, with an OK button.
     */
    override fun animateView(view: View) {
        ViewUtils.showTooltip(view.context, view, 0L, ResourceUtils.getString(R.string.restaurant_review_score_tooltip_string), ResourceUtils.getString(R.string.ok), null)
    }

    override fun onFullScreenRequested(videoData: ResEditorialReviewVideoData?, info: PlaybackInfo?) {
        navigator?.playVideo(videoData?.videoData, info)
        PhotoEvents.trackWithDefaults("sneak_peak_fullscreen_view", "shopfront")
    }

    /**
     * Sends the sponsored-ad event with the restaurant name, even when no ad object is given. The
     * web view opens only for a non-null object.
     */
    override fun onAdsData(zAdsObject: ZAdsObject?) {
        val event = AnalyticsEvent.newBuilder()
        event.eventName = "SponsoredAdTapped"
        event.variable1 = "shopfront"
        event.variable2 = ""
        event.variable3 = "button_tap"
        event.variable4 = restaurant?.metaData?.name
        event.send()

        if (zAdsObject != null) {
            view?.apply {
                openWebView(zAdsObject.deeplink, "restaurant_page", "sponsered_restaurant_tapped", "button_tap")
            }
        }
    }

    /**
     * Sends the location-copied event, then gives the view model's address to the navigator.
     * Nothing follows when the address is null.
     */
    override fun onReviewsLoaded() {
        RestaurantEvents.track("ResLocationCopied")
        val address = viewModel?.dataLoader?.restaurant?.metaData?.location?.address
        if (address != null) {
            navigator?.showError(address)
        }
    }

    /**
     * Only the "open_review_tab" action type triggers refresh2. Other buttons are ignored.
     */
    override fun titleButtonClicked(item: TitleRvData) {
        if (item.buttonData?.clickAction?.actionType == "open_review_tab") {
            adapterView?.refresh2()
        }
    }

    /**
     * A missing video URL is reported as an empty string.
     */
    override fun trackError(baseVideoData: BaseVideoData) {
        val resId = resId
        val url = baseVideoData.url ?: ""
        AnalyticsTracker.sendVideoError(resId, url, 3)
    }

    override fun trackPause(baseVideoData: BaseVideoData, secondAutoPlayTime: Long, secondAutoPlayPauseTime: Long, isAutoPause: Boolean, isCg: Boolean) {
        val resId = resId
        val url = baseVideoData.url ?: ""
        // A negative auto-play time is sent as 0 and a negative pause time as an empty string; for
        // example, -1 and -1 become 0 and "".
        val localAutoPlayTime = if (secondAutoPlayTime < 0L) 0L else secondAutoPlayTime
        val autoPauseTime = if (secondAutoPlayPauseTime < 0L) "" else secondAutoPlayPauseTime.toString()
        // The isAutoPause flag picks the auto or manual pause event. The manual event also takes a
        // trailing false.
        if (isAutoPause) {
            AnalyticsTracker.sendVideoAutoPause(3, resId, url, localAutoPlayTime, isCg, autoPauseTime)
        } else {
            AnalyticsTracker.sendVideoManualPause(3, resId, url, localAutoPlayTime, isCg, autoPauseTime, false)
        }
    }

    override fun trackPlay(baseVideoData: BaseVideoData, secondAutoPlayTime: Long, secondAutoPlayPauseTime: Long, isAutoPlay: Boolean, isCg: Boolean) {
        val resId = resId
        val url = baseVideoData.url ?: ""
        // Same clamping as trackPause: a negative play time becomes 0 and a negative pause time
        // becomes "".
        val localAutoPlayTime = if (secondAutoPlayTime < 0L) 0L else secondAutoPlayTime
        val autoPauseTime = if (secondAutoPlayPauseTime < 0L) "" else secondAutoPlayPauseTime.toString()
        if (isAutoPlay) {
            AnalyticsTracker.sendVideoAutoPlay(3, resId, url, localAutoPlayTime, isCg, autoPauseTime)
        } else {
            AnalyticsTracker.sendVideoManualPlay(3, resId, url, localAutoPlayTime, isCg, autoPauseTime, false)
        }
    }

    /**
     * Sends the sound state together with the seconds played so far.
     */
    override fun trackSoundToggle(baseVideoData: BaseVideoData, soundOn: Boolean, secondsPlayed: Long) {
        val resId = resId
        val url = baseVideoData.url ?: ""
        AnalyticsTracker.sendSound(resId, url, 3, false, soundOn, secondsPlayed)
    }

    override fun trackVideoLag(baseVideoData: BaseVideoData, lagDuration: Long, quality: String) {
        val resId = resId
        val url = baseVideoData.url ?: ""
        AnalyticsTracker.sendVideoLag(resId, url, lagDuration, quality, 3)
    }

    /**
     * Sends the tap event, reports the click with the cell's ads metadata, then opens the cell's
     * deeplink. A null cell does nothing.
     */
    override fun onRallaTiaClicked(cell: RallaTia?) {
        if (cell == null) return
        val event = AnalyticsEvent.newBuilder()
        event.eventName = "RallaTiaSelected"
        event.variable1 = resId.toString()
        event.variable2 = cell.deeplinkUrl
        event.variable3 = cell.tagTitle
        event.send()
        AdsTracker.trackClick(cell.adsMetaDeta)
        view?.openUrl(cell.deeplinkUrl)
    }

    // The basic info row's opening hours tap
    override fun onFeatureClicked(imageView: View?, data: RestaurantHeaderExtraData?) = onOpeningHoursClicked(imageView, data)

    override fun onOpeningHoursClicked(view: View?, headerExtraData: RestaurantHeaderExtraData?) {
        // See all opening hours
        PhotoEvents.track("opening_hours_viewed", "shopfront", "restaurant", resId.toString(), "button_tap", "tapped_opening_hours")
        RestaurantEvents.trackOpeningHoursTapped(resId)
        // Reads the first RES_INFO item. A non-header first item gives null data and no update.
        var clickedHeaderData: RestaurantHeaderExtraData? = null
        val infoSectionList = getPageState()?.getSectionItems("RES_INFO")
        // get(0) needs a non-empty list. An empty RES_INFO list throws here.
        val headerData = infoSectionList?.get(0) as? RestaurantHeaderData
        if (headerData != null) {
            clickedHeaderData = headerData.data
        }
        if (clickedHeaderData != null) {
            navigator?.updateHeader(clickedHeaderData, view)
        }
    }

    /**
     * Sends the service-bar event and stores the restaurant id in the extras. Explicit action data
     * takes priority over the card type in source. onActionCardClicked runs after either path, and
     * when both are null nothing else happens.
     */
    override fun onActionClick(source: String?, extras: Bundle,
                               additionalActionCardData: AdditionalActionCardData?, sectionType: String,
                               actionItemData: ActionItemData?) {
        RestaurantEvents.track("ServiceBarTapped", resId.toString(), source ?: "")

        extras.putString("bundleContext", view?.getRestaurantId())

        if (actionItemData != null) {
            handleActionItemClick(actionItemData)
            adapterView?.onActionCardClicked(sectionType)
        } else if (source != null) {
            when (source) {
                // The about card starts default indexing and opens the page's event screen with
                // the extras.
                BaseAdditionalActionCardData.ActionCardType.TYPE_ABOUT.type -> {
                    restaurant?.metaData?.appIndexingInfo?.defaultInfo?.let {
                        AppIndexing.startIndexing(it)
                    }
                    view?.openEvent(resId, extras)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_ORDER.type -> {
                    openOrderSheet(false, extras)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_ZPAY.type -> {
                    (additionalActionCardData as? ZpayAdditionalActionCardData)?.let { cardData ->
                        val resIdStr = resId.toString()
                        val zpayData = cardData.zpayData
                        val trackingId = zpayData?.resCityId ?: ""
                        val trackingTitle = zpayData?.subscriptionId ?: ""
                        LorneVioTrackingHelper.trackResPageCardTap(resIdStr, trackingId, trackingTitle)

                        // Only shouldUseDeeplink == 1 opens the card's deeplink. Missing data or
                        // any other value runs ResIdLaunchTask after login.
                        if (zpayData == null || zpayData.shouldUseDeeplink != 1) {
                            CommonLib.runIfLoggedIn(ResIdLaunchTask(this), view)
                        } else {
                            zpayData.deeplink?.let {
                                fireDeeplink(it)
                            }
                        }
                    }
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_GOLD.type -> {
                    // A hard cast: this card type must carry GoldAdditionalActionCardData. The
                    // dining rating snippet, possibly null, is added to the extras.
                    val goldData = additionalActionCardData as GoldAdditionalActionCardData
                    val data = getMultiRatingData()
                    extras.putSerializable("rating_v15", data?.ratingSnippetItemData)
                    handleRedAction(goldData.clickAction, goldData.redData, extras)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_DEALS.type -> {
                    view?.selectTab(resId)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_DINE.type -> {
                    val clickAction = (additionalActionCardData as? BaseAdditionalActionCardData)?.clickAction
                    if (clickAction != null) {
                        // Runs only when the host fragment is added and its activity is neither
                        // finishing nor destroyed. The click action is then passed to y.l1.
                        val fragment = adapterView?.getHostFragment()?.takeIf { it.isAdded }
                        val activity = fragment?.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            y.l1(activity, clickAction)
                        }
                    }
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_TAKEAWAY.type -> {
                    openOrderSheet(true, extras)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_TR.type -> {
                    openTableBooking(extras)
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_INFINITY_DINING.type -> {
                    val data = additionalActionCardData as? BaseAdditionalActionCardData
                    val actionData = data?.clickAction?.actionData
                    if (actionData is DeeplinkActionData) {
                        // An empty URL is skipped, and a parsed Uri goes to the page's handleUri.
                        actionData.url?.takeIf { it.isNotEmpty() }
                            ?.let {
                                val uri = Uri.parse(it)
                                if (uri != null) {
                                    view?.handleUri(uri)
                                }
                            }
                    }
                }
                BaseAdditionalActionCardData.ActionCardType.TYPE_DAILY_MENU.type -> {
                    val dailyMenuList = ArrayList<UniversalRvData>()
                    val data = additionalActionCardData as? BaseAdditionalActionCardData
                    // The card's action data is expected to be a list. Each element is cast to
                    // DailyMenuItem and expanded by the curator before the section opens with a
                    // header.
                    val itemList = data?.clickAction?.actionData as? List<*>
                    itemList?.forEach {
                        dailyMenuList.addAll(RestaurantSectionItemsCurator.getDailyMenuData(it as DailyMenuItem, false))
                    }
                    openSectionList(dailyMenuList, sectionType, true)
                }
            }

            adapterView?.onActionCardClicked(sectionType)
        }
    }

    /**
     * Cancelling a pending upload shows a delete confirmation. This needs the adapter view to be
     * an Activity; otherwise the tap is ignored.
     */
    override fun onCancelClicked(source: String?, item: Any?) {
        val host = adapterView
        when (source) {
            "upload_progress_review" -> {
                // The delete dialog needs the host to be an `Activity`. The callback is given 1 for a
                // review and 0 for a photo.
                if (item is UploadObject && host is Activity) {
                    UploadManager.confirmDeleteReview(item, host, UploadProgressListener(1, this))
                }
            }
            "upload_progress_photo" -> {
                if (item is UploadObjectWrapper && host is Activity) {
                    UploadManager.confirmDeletePhoto(item, host, UploadProgressListener(0, this))
                }
            }
        }
    }

    override fun showSectionHeader(data: RestaurantSectionHeaderRendererData) {
        val sectionType = data.sectionType ?: return
        val currentRestaurant = restaurant
        if (currentRestaurant != null) {
            // The position of the section in the restaurant's section list is tracked, and -1 is
            // sent when it is missing.
            val indexOfSection = currentRestaurant.sections?.indexOfFirst { it.sectionType == sectionType } ?: -1
            val resId = resId
            RestaurantEvents.track("ResSeeAllTapped",
                    resId.toString(),
                    sectionType, indexOfSection.toString())
        }

        // Known section types are handled here and return. Any other type falls through to the
        // header's disclosure deeplink below.
        when (sectionType) {
            "RES_CONTACT" -> {
                // Opens the call sheet only when the disclosure's action carries contact data.
                val contactData = restaurant?.findSection("RES_CONTACT")
                (contactData?.header?.disclosure?.clickAction?.actionData as? RestaurantContactNextPageData)?.let {
                    openCallSheet(it)
                }
                return
            }
            "RES_SNEAKPEEK" -> {
                PhotoEvents.trackWithDefaults("share_sneakpeak", "shopfront")
                // After the sneak-peek share event, passes an empty title to the navigator.
                navigator?.showTitle("")
                return
            }
            "RES_UPCOMING_BOOKING" -> {
                view?.refreshPage()
                return
            }
            "RES_PHOTOS" -> {
                // Opens the booking slot at position 0 with the restaurant's locality, where the
                // image-text type 4 handler passes the address instead.
                getPageState()?.let { page ->
                    val resId = page.resId
                    val resData = page.restaurant
                    adapterView?.getPageCallbacks()?.let {
                        it.openBookingSlot(resId, resData?.metaData?.name ?: "", "", resData?.metaData?.location?.locality
                                ?: "", 0)
                    }
                }
                return
            }
            "RES_IMAGE_MENU" -> {
                clearReviews()
                return
            }
            "RES_RATING_META" -> {
                onSectionTapped("see_all_action_button")
                return
            }
            "RES_TEXT_MENU" -> {
                openTextMenu()
                return
            }
            "RES_DAILY_MENU", "RES_BRUNCH", "RES_BUFFET", "RES_EVENTS", "RES_POSTS" -> {
                openSectionItems(sectionType)
                return
            }
        }

        // The disclosure must be a RestaurantSectionHeaderItem with a deeplink action. Anything
        // else ends the tap silently.
        val restaurantSectionHeader = data.restaurantSectionHeaderData
        if (restaurantSectionHeader?.disclosure is RestaurantSectionHeaderItem) {
            val disclosure = restaurantSectionHeader.disclosure
            val deeplinkData = disclosure?.clickAction?.actionData as? DeeplinkActionData
            deeplinkData?.url?.let {
                fireDeeplink(it)
            }
        }
    }

    /**
     * Builds renderer rows for a section and opens them as a list. Without a view model, or with
     * an empty type, the list stays null and nothing opens. A missing section opens an empty list
     * with its title.
     */
    private fun openSectionItems(sectionType: String) {
        var sectionItems: ArrayList<UniversalRvData>? = null
        val sectionViewModel = viewModel
        if (sectionViewModel != null && sectionType.isNotEmpty()) {
            sectionItems = ArrayList()
            val model = sectionViewModel.dataLoader?.restaurant?.findSection(sectionType)
            if (model != null) {
                when (model.sectionType) {
                    "RES_TEXT_MENU" -> {
                        // Each item is expanded by the curator. The safe cast passes null for
                        // items of another class.
                        model.sectionItems?.forEach {
                            sectionItems.addAll(RestaurantSectionItemsCurator.getTextMenuData(it as? RestaurantSectionMultipleItemData<TextMenuItem>, false))
                        }
                    }
                    "RES_DAILY_MENU" -> {
                        model.sectionItems?.forEach {
                            val singleItemData = it as? RestaurantSectionSingleItemData<*>
                            // The data must be a DailyMenuItem or null. Another type throws on
                            // this cast.
                            sectionItems.addAll(RestaurantSectionItemsCurator.getDailyMenuData(singleItemData?.data as DailyMenuItem?, false))
                        }
                    }
                    "RES_BRUNCH", "RES_BUFFET" -> {
                        model.sectionItems?.forEach {
                            val paragraph = it as? ParagraphData
                            // Title and subtitle get the theme's primary and secondary text
                            // colours, and the paragraph's background colour is kept.
                            sectionItems.add(ParagraphVRData(TextDataExtended(paragraph?.title, android.R.attr.textColorPrimary),
                                    TextDataExtended(paragraph?.subtitle, android.R.attr.textColorSecondary),
                                    TextDataExtended(paragraph?.description),
                                    paragraph?.bgColor, LayoutConfigData()))
                        }
                        // The brunch description from the disclosure action is added after the
                        // paragraphs as a regular-size text row with page-side margins.
                        val brunchData = model.header?.disclosure?.clickAction?.actionData as? BrunchActionData
                        val description = brunchData?.description
                        if (description != null) {
                            val textData = TextData(description.text, description.color, TextSizeData("regular", "300"))
                            val layoutConfig = LayoutConfigData(R.dimen.sushi_spacing_page_side, 0, 0, 0, 0, 0,
                                    R.dimen.sushi_spacing_page_side, 0, 0, 0)
                            val textViewItemData = ZTextViewItemData(null, textData, android.R.attr.textColorPrimary, 0,
                                    null, null, null, null, null, null, layoutConfig, 0)
                            sectionItems.add(ZTextViewItemRendererData(textViewItemData))
                        }
                    }
                    "RES_EVENTS" -> {
                        model.sectionItems?.forEach {
                            val singleItemData = it as? RestaurantSectionSingleItemData<*>
                            // Events whose data is null are skipped. Data of another type throws
                            // on the cast.
                            val eventData = singleItemData?.data as RestaurantEventItemData?
                            if (eventData != null) {
                                sectionItems.add(RestaurantEventItemRendererData(eventData))
                            }
                        }
                    }
                    "RES_POSTS" -> {
                        model.sectionItems?.forEach {
                            val type = it.type
                            // Posts mix two item types: date-tagged posts become post renderers
                            // and paragraphs become paragraph rows. Other types are dropped.
                            if (type == BaseRestaurantSectionItemData.SectionItemTypes.TITLE_TAGS_DATE.type) {
                                val singleItemData = it as? RestaurantSectionSingleItemData<*>
                                val postData = singleItemData?.data as RestaurantPostItemData?
                                sectionItems.add(RestaurantPostItemRendererData(postData))
                            } else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_PARAGRAPH.type) {
                                val paragraph = it as ParagraphData
                                sectionItems.add(ParagraphVRData(TextDataExtended(paragraph.title, android.R.attr.textColorPrimary),
                                        TextDataExtended(paragraph.subtitle, android.R.attr.textColorSecondary),
                                        TextDataExtended(paragraph.description),
                                        paragraph.bgColor, LayoutConfigData()))
                            }
                        }
                    }
                }
            }
        }
        openSectionList(sectionItems, sectionType, false)
    }

    /**
     * Converts each multi-item of RES_TEXT_MENU into TextMenu objects with categories and dishes,
     * then shows them. showMenuItems is called once for every section item that has data.
     */
    private fun openTextMenu() {
        val data = restaurant?.findSection("RES_TEXT_MENU") ?: return
        val sectionItems = data.sectionItems ?: return
        for (sectionItem in sectionItems) {
            val restaurantSectionMultipleItemData = sectionItem as? RestaurantSectionMultipleItemData<*>
            var textMenus: ArrayList<TextMenu>? = null
            val menuItems = restaurantSectionMultipleItemData?.data
            if (menuItems != null) {
                textMenus = ArrayList()
                for (menuItem in menuItems) {
                    val textMenuItem = menuItem as TextMenuItem
                    val categories = ArrayList<TextMenuCategory.Container>()
                    textMenuItem.menuCategories?.forEach { categoryItem ->
                        val menuCategory = categoryItem
                        val dishes = ArrayList<Dish.Container>()
                        menuCategory.dishes?.forEach { dishItem ->
                            val dish = dishItem
                            // Dish and category ids are converted with toInt. Null ids stay null.
                            dishes.add(Dish.Container(Dish(dish.dishId?.toInt(), dish.name,
                                    dish.price, dish.description, false)))
                        }
                        val categoryData = TextMenuCategory(menuCategory.categoryId?.toInt(), menuCategory.name, dishes)
                        categories.add(TextMenuCategory.Container(categoryData))
                    }
                    textMenus.add(TextMenu(textMenuItem.textMenuId, textMenuItem.name, categories))
                }
            }
            val resId = resId
            if (textMenus != null) {
                view?.showMenuItems(resId, textMenus)
            }
        }
    }

    override fun onTextItemClick(view: View, data: ZTextViewItemRendererData?) {
        val itemClickIdentifier = data?.textViewItemData?.itemClickIdentifier
        // Only items identified as TYPE_CFT_DETAILS react, by showing their tooltip title.
        if (itemClickIdentifier != null && itemClickIdentifier == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CFT_DETAILS.type) {
            val title = (data.textViewItemData?.action?.actionData as? TooltipActionData)?.title?.text
            // An empty title counts as no title, so no tooltip is shown.
            val toolTipMsg: String? = if (title.isNullOrEmpty()) null else title
            if (toolTipMsg != null) {
                ViewUtils.showTooltip(view.context, view, 0L, toolTipMsg, ResourceUtils.getString(R.string.ok), null)
            }
        }
    }

    override fun onMenuItemSelected(menuSrc: String?) {
        adapterView?.openMenu(menuSrc)
    }

    override fun showReviewTag(tag: ReviewTag?) {
        val resId = getPageState()?.resId ?: 0
        navigator?.showReviewTag(resId, tag)
    }

    /**
     * Sends the menu-photo event, then opens the menu viewer with the photos and tapped position.
     * Restaurant id and phone are stored under two key spellings each.
     */
    override fun onThumbClicked(photoUrls: Array<String>?, position: Int, titles: Array<String>?) {
        RestaurantEvents.track("FoodMenuPicTapped", resId.toString(), "", position.toString())
        val extraInfo = Bundle().apply {
            putString("trigger_identifier", "shopfront")
            putString("type", "menu")
            putInt("RESTAURANT_ID", resId)
            putString("RESTAURANT_NAME", restaurantName)
            putString("RESTAURANT_ADDRESS", restaurantAddress)
            putString("RESTAURANT_PHONE", restaurantPhone)
            putBoolean("SHOULD_ADD_HEADER", false)
            putInt("res_id", resId)
            putString("res_phone", restaurantPhone)
            putStringArray("photos", photoUrls)
            putInt("position", position)
            // Writes the same "type" value again, so the earlier entry stays as it was.
            putString("type", "menu")
            putStringArray("title", titles)
            putString("source", "SOURCE_RESTAURANT_PAGE")
        }
        view?.openMenu(extraInfo)
    }

    /**
     * Intentionally empty. The following overrides through showProgress(tag) are also no-ops for
     * this listener.
     */
    override fun onPostClicked(post: MerchantPost?) {
    }

    override fun showEmptyState() {
    }

    override fun scrollToTop() {
    }

    override fun showNoNetwork() {
    }

    override fun showProgress(tag: String?) {
    }

    /** As showProgress(tag): the page shows no progress through this listener. */
    override fun showProgress() {
    }

    /**
     * Intentionally empty. Review refresh, dialogs and the overrides that follow, down to
     * onRatingClicked, are not handled here.
     */
    override fun refreshReviews() {
    }

    override fun dismissDialog() {
    }

    override fun onReadMoreClicked() {
    }

    override fun onActionClicked(data: ActionItemData?, nextPageNeeded: RestaurantBasicInfoRendererData?) {
    }

    override fun onActionSelected(position: Int) {
    }

    /**
     * Ad close, impression and open callbacks need no handling in this listener.
     */
    override fun onAdClosed(trackingData: List<TrackingData>?) {
    }

    override fun onAdImpression(trackingData: List<TrackingData>?) {
    }

    override fun onAdOpened(trackingData: List<TrackingData>?) {
    }

    override fun onImageTextType22Impression(type: ImageTextSnippetDataType22?) {
    }

    override fun onRetry() {
    }

    override fun hideEmptyState() {
    }

    override fun onRatingClicked() {
    }

    /**
     * Returns true unconditionally for the playback-ended callback.
     */
    override fun videoPlaybackEnded(): Boolean {
        return true
    }
}
