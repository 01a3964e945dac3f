/*
 * Loads one restaurant's page data and turns it into what the screen shows. parseArguments reads
 * the launch Bundle into fields such as resId, deeplinkAction and tableFinderData.
 * loadRestaurantData then starts either the About request or the Actions request, and each answer
 * goes to a callback object. Once the Restaurant is stored, loadSections starts follow-up requests
 * for ads, collections and reviews, but only for the sections the restaurant contains. The other
 * helpers read sections, action buttons and the photo header from that stored Restaurant, and
 * trackMainPageLoaded sends the page-load event a single time.
 */
package app.restaurant.info

import android.os.Bundle
import android.text.TextUtils
import app.location.LocationController
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.callback3.AnalyticsJsonHelper
import app.resources3.ResourceUtils
import app.ui.color.SpannableTextUtils
import app.obp.menu.RestaurantApi
import app.restaurant.actions2.RestaurantReviews
import app.tracking.impression.RestaurantTag
import app.restaurant.header.RestaurantHeaderViewModel
import app.lib.ui.kit.common.request.BaseRequest
import restaurant.gallery.MediaItem
import restaurant.gallery.MediaTag
import restaurant.gallery.ReviewsHeaderData
import restaurant.tracking.RestaurantEvents
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.data.v14.BaseUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.CallUserActionData
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAds
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder
import com.application.zomato.newRestaurant.models.data.v14.ReviewUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.ShareUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.CarouselData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.android.book.models.TableFinderData
import com.zomato.restaurantkit.newRestaurant.data.RallaTia
import com.zomato.restaurantkit.newRestaurant.data.StrippedRestaurant
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.DealSlot
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import retrofit2.Response
import app.restaurant.collection.RestaurantTag2

class OverviewPresenter(val bundle: Bundle) : BaseRequest<OverviewPresenter.View>(bundle), RestaurantTag, RestaurantTag2 {

    /**
     * The service is created when the presenter is built, and every request in this class goes
     * through it.
     */
    private val restaurantService: RestaurantApi = ApiClients.create(RestaurantApi::class.java)
    var tableFinderData: TableFinderData? = null
        private set
    /**
     * Kept only so loadRestaurantData can check whether both deal slots and tableFinderData
     * arrived, which turns on the table-finder flow.
     */
    private var dealSlots: ArrayList<DealSlot.Container>? = null
    var deeplinkAction: String? = null
    /**
     * Stays 0 until parseArguments finds "res_id" in the outer Bundle or in the nested "Init"
     * Bundle.
     */
    var resId: Int = 0
        private set
    /**
     * Only ever set to true here, when the Bundle carries a stripped restaurant object;
     * isFullRestaurant reads it.
     */
    var isStripped: Boolean = false
    var restaurant: Restaurant? = null
    val metaDataHolder: RestaurantMetaDataHolder = RestaurantMetaDataHolder()
    var queryParams: Map<String, String>? = null
    var firstLoad = true
    var initPending = false
    private var initHandled = false
    /**
     * Per-id tracking flags. A null map or a missing id both count as not tracked.
     */
    var trackStates: HashMap<String, Boolean>? = null
    var hasData = false
    override fun isTracked(trackId: String): Boolean = trackStates?.get(trackId) ?: false

    companion object {

        /**
         * Every branch reads presenter.restaurant, so this has to run after the Restaurant has
         * been stored. With no restaurant, no request is sent.
         */
        fun loadSections(presenter: OverviewPresenter) {
            // Only the ads request adds the current location's parameters to the language
            // parameters.
            if (presenter.restaurant?.findSection("RES_ADS") != null) {
                val param = HashMap<String, String>(NetworkUtils.getLanguageParams())
                val location = LocationController.getCurrentLocation()
                location?.locationParams?.let { param.putAll(it) }
                presenter.restaurantService.getAds(presenter.resId, param)
                    .enqueue(SecondaryAdsCallback(presenter))
            }
            if (presenter.restaurant?.findSection("RES_COLLECTION") != null) {
                val param = HashMap<String, String>(NetworkUtils.getLanguageParams())
                presenter.restaurantService.getCollections(presenter.resId, param)
                    .enqueue(RestaurantAdsCallback(presenter))
            }
            val ratingMeta = presenter.restaurant?.findSection("RES_RATING_META")
            val highlightReview = presenter.restaurant?.findSection("RES_HIGHLIGHT_REVIEW")
            val reviewTags = presenter.restaurant?.findSection("RES_REVIEWS_TAGS")
            // One reviews request serves all three review sections, and it is sent if any one of
            // them is present.
            if (ratingMeta != null || highlightReview != null || reviewTags != null) {
                val param = HashMap(NetworkUtils.getLanguageParams())
                presenter.restaurantService.getReviews(presenter.resId, param)
                    .enqueue(RestaurantMetaCallback(presenter))
            }
        }

        fun getView(presenter: OverviewPresenter): View = presenter.listener
        /**
         * The status code here differs from the one in trackMainPageLoaded: a missing or unknown
         * status gives 0. For example, "TEMP_CLOSED" gives 3 and null gives 0.
         */
        fun onOverviewLoaded(presenter: OverviewPresenter, response: Response<*>) {
            val restaurant: Restaurant? = response.body() as Restaurant?
            val status: String = restaurant?.metaData?.status ?: ""
            val statusInt: Int = when (status) {
                "ACTIVE" -> 1
                "OPENING_SOON" -> 2
                "TEMP_CLOSED" -> 3
                "CLOSED" -> 4
                "SHELLED" -> 5
                else -> 0
            }
            RestaurantEvents.track("ResOverviewPageLoaded", presenter.resId.toString(), statusInt.toString(), "", "", "", "")
            presenter.restaurant = response.body() as Restaurant?
            presenter.metaDataHolder.metaData = presenter.restaurant?.metaData
            // Gives 0 when there is no bookmark button or its data is not
            // BookmarkUserActionButtonData.
            presenter.metaDataHolder.bookmarkCount = presenter.findUserActionButton(UserActionButton.BOOKMARK_TYPE).let { buttonData ->
                val bookmarkUserActionButtonData: BookmarkUserActionButtonData? = buttonData as? BookmarkUserActionButtonData
                return@let bookmarkUserActionButtonData?.count ?: 0
            }

        }
    }

    fun parseArguments(bundle: Bundle) {
        // Parsed query parameters are later turned into the collection JSON sent with the Actions
        // request.
        if (bundle.containsKey("query_param")) {
            queryParams = NetworkUtils.parseQueryString(bundle.getString("query_param"))
        }
        // A stripped restaurant object marks the page as stripped, and the object itself is not
        // stored.
        if (bundle.containsKey("Restaurant") || bundle.containsKey("Init")) {
            val restaurantObj = bundle.get("Restaurant")
            if (restaurantObj != null && (restaurantObj is StrippedRestaurant || restaurantObj is StrippedRestaurantCompact)) {
                this.isStripped = true
            }
        }
        // The following values are read but not kept
        if (bundle.get("Source") != null) {
            val source: String = bundle.getString("Source")!!
            if (bundle.getString("Source") == "COLLECTIONS_PAGE" && bundle.containsKey("collection_source")
                && bundle.getString("collection_source") != null
            ) {
                val str: String = bundle.getString("collection_source")!!
                if (str.trim { it <= ' ' }.isNotEmpty()) {
                    bundle.getString("collection_source")
                }
            }
        }
        if (bundle.get("res_id") != null) {
            this.resId = bundle.getInt("res_id")
        }
        if (bundle.get("fromSearchResults") != null) {
            val fromSearchResults = bundle.getBoolean("fromSearchResults")
        }
        if (bundle.containsKey("is_ad")) {
            val isAd = bundle.getBoolean("is_ad")
        }
        if (bundle.containsKey("banner_id")) {
            val bannerId = bundle.getInt("banner_id")
        }
        if (bundle.containsKey("slot_id")) {
            val slotId = bundle.getInt("slot_id")
        }
        if (bundle.containsKey("SURGE_ADS_SOURCE")) {
            val adSource = bundle.getString("SURGE_ADS_SOURCE")
        }
        // A value of the wrong type here would fail the cast and throw. The deal_slots cast below
        // gives null instead.
        if (bundle.containsKey("tr_info")) {
            this.tableFinderData = bundle.getSerializable("tr_info") as TableFinderData?
        }
        if (bundle.containsKey("deal_slots")) {
            this.dealSlots = bundle.getSerializable("deal_slots") as? ArrayList<DealSlot.Container>
        }
        // The deeplink key takes priority over the router key. With neither key, the action is "".
        val action: String? = when {
            bundle.containsKey("DEEPLINK_RESTAURANT_ACTION_KEY") -> bundle.getString("DEEPLINK_RESTAURANT_ACTION_KEY")
            bundle.containsKey("RESTAURANT_ROUTER_ACTION") -> bundle.getString("RESTAURANT_ROUTER_ACTION")
            else -> ""
        }
        this.deeplinkAction = action
        // Falls back to "writereview" only when no action was found and Source is exactly
        // "review_deeplink".
        if (TextUtils.isEmpty(action) && bundle.containsKey("Source")) {
            val source = bundle.getString("Source")
            if (!TextUtils.isEmpty(source) && source == "review_deeplink") {
                this.deeplinkAction = "writereview"
            }
        }
        val rallaTia: RallaTia? = bundle.get("magic_cell") as? RallaTia
        // The nested Init Bundle is parsed last, so its values replace the outer ones. Because
        // deeplinkAction is assigned on every pass, an Init Bundle with neither action key sets it
        // back to "".
        if (bundle.get("Init") is Bundle) {
            parseArguments(bundle.get("Init") as Bundle)
        }
    }
    /**
     * Scans every item of the first RES_USER_ACTION section entry, so the last button whose type
     * matches is returned. A type outside the four known ones, or data of another class, gives
     * null.
     */
    fun findUserActionButton(data: String): BaseUserActionButtonData? {
        var buttonData: BaseUserActionButtonData? = null
        // Gives null, and so no button, when the section is missing or its first item is not
        // multiple-item data.
        val actionItems: List<UserActionButton>? =
            (getSectionItems("RES_USER_ACTION")?.firstOrNull() as? RestaurantSectionMultipleItemData<*>)?.data as List<UserActionButton>?

        actionItems?.forEach { action ->
            if (action.type?.let { data.contentEquals(it) } == true) {
                if (data == UserActionButton.REVIEW_TYPE) {
                    buttonData = action.data as? ReviewUserActionButtonData
                } else if (data == UserActionButton.BOOKMARK_TYPE) {
                    buttonData = action.data as? BookmarkUserActionButtonData
                } else if (data == UserActionButton.SHARE_TYPE) {
                    buttonData = action.data as? ShareUserActionButtonData
                } else if (data == UserActionButton.CALL_TYPE) {
                    buttonData = action.data as? CallUserActionData
                }
            }
        }
        return buttonData
    }

    /**
     * parseArguments is called here, so resId, tableFinderData and dealSlots are only valid after
     * this point.
     */
    fun loadRestaurantData() {
        // When enabled is true, nothing is loaded and the listener is not notified.
        if (enabled) {
            return
        }

        // The listener's loading state (shimmer shown, empty state hidden)
        listener.onComplete()
        parseArguments(bundle)
        // Bottom-sheet mode loads only the About data, sending just the language parameters.
        if (bundle.getBoolean("IS_BOTTOM_SHEET_MODE")) {
            val params = HashMap<String, String>(NetworkUtils.getLanguageParams())
            this.restaurantService.getAbout(resId, params).enqueue(AboutUsCallback(this))
        } else {
            val params: HashMap<String, String> = HashMap<String, String>()
            // The table-finder flag is sent only when both the table data and the deal slots came
            // in the Bundle.
            if (this.tableFinderData != null && this.dealSlots != null) {
                params["table_finder_flow"] = "1"
            }
            // The image width is the screen width minus the side padding on both sides. For
            // example, a screen of 1080 px with 40 px padding gives 1000.
            val imageWidth: Int = ViewUtils.getScreenWidth() - (ResourceUtils.getDimensionPixelSize(
                R.dimen.nitro_side_padding
            ) * 2)
            val imageHeight: Int =
                ResourceUtils.getDimensionPixelSize(R.dimen.showcase_image_height)
            params["event_image_width"] = imageWidth.toString()
            params["event_image_height"] = imageHeight.toString()
            // The image-size parameters are copied in first, then location and language parameters
            // are added to the copy.
            val actionParams: HashMap<String, String> = HashMap(params)
            // Without query parameters, the collection JSON is sent as "".
            val collectionJson: String =
                queryParams?.let { AnalyticsJsonHelper.toJson((it)) } ?: ""
            val location = LocationController.getCurrentLocation()
            location?.locationParams?.let { actionParams.putAll(it) }
            // The holder gets the id before the request is sent, so it is ready when the callback
            // fills in the rest.
            this.metaDataHolder.resId = resId
            actionParams.putAll(NetworkUtils.getLanguageParams())
            this.restaurantService.getActions(resId, actionParams, collectionJson)
                .enqueue(RestaurantInfoCallback(this))
        }
    }

    /**
     * Stays false until a restaurant has been stored, and is always false for stripped launches.
     */
    fun isFullRestaurant(): Boolean {
        return this.restaurant != null && !this.isStripped
    }

    /**
     * Returns the items of the first section whose type matches exactly. Gives null if there is no
     * restaurant or no match.
     */
    fun getSectionItems(type: String): List<BaseRestaurantSectionItemData?>? {
        restaurant?.sections?.forEach {
            if (it.sectionType?.contentEquals(type) == true) {
                return it.sectionItems
            }
        }
        return null
    }

    /**
     * Runs at most once for each presenter, and only after initPending has been set. initHandled
     * blocks every later call.
     */
    fun trackMainPageLoaded() {
        if (this.initPending && !this.initHandled) {
            this.initHandled = true
            val initBundle: Bundle? = bundle.get("Init") as? Bundle
            val bundleContext = initBundle?.getString("bundleContext", "") ?: ""
            var tabId = ""
            // A feature-tap event is sent only for these two contexts, with RES_ORDER or
            // RES_INFINITY_DINING as the tab.
            if (bundleContext == "OrderOnline" || bundleContext == "InfinityDining") {
                if (bundleContext == "OrderOnline") {
                    tabId = "RES_ORDER"
                } else if (bundleContext == "InfinityDining") {
                    tabId = "RES_INFINITY_DINING"
                }
                RestaurantEvents.trackFeaturesTapped(this.resId.toString(), tabId, bundleContext)
            }

            val resId = this.resId.toString()
            // Unlike onOverviewLoaded, a missing or unknown status is reported as 1. For example,
            // "KILLED" gives 6 and "FOO" gives 1.
            var statusInt: Int = 1
            val status = this.restaurant?.metaData?.status
            if(status != null) {
                 statusInt = when (status) {
                     "ACTIVE" -> 1
                     "OPENING_SOON" -> 2
                     "TEMP_CLOSED" -> 3
                     "CLOSED" -> 4
                     "SHELLED" -> 5
                     "KILLED" -> 6
                     "UNAVAILABLE" -> 7
                     "UNMODERATED" -> 8
                     "INACTIVE" -> 9
                     "DUPLICATE" -> 10
                     "INTERNAL" -> 11
                     else -> 1
                 }
            }

            RestaurantEvents.track("ResMainPageLoaded", resId, bundleContext, statusInt.toString(), "", "")
        }
    }

    /**
     * Screen callbacks that the presenter's request callbacks deliver loaded data to.
     */
    interface View : BaseRequest.Listener {
        fun showRestaurant(restaurant: Restaurant)
        fun showReview(response: RestaurantReviews)
        fun showSection(uRvData: UniversalRvData)
        fun openDeeplink(deeplinkUrl: String, bundle: Bundle)
        fun showAds(response: RestaurantAds)
        fun showBanner(position: Int, bannerId: Int, remove: Boolean)
    }

    // Builds the photo header from the first item of the RES_OBP section
    fun buildPhotoData(): ReviewsHeaderData {
        // Takes the first RES_OBP item only if it is single-item data. An empty list or another
        // item class leaves data null.
        val data = restaurant?.findSection("RES_OBP")?.sectionItems?.let {
            if (it.isEmpty()) null else it.getOrNull(0)
        } as? RestaurantSectionSingleItemData<*>
        val tagData = MediaTag()
        if (data != null) {
            (data.data as CarouselData?)?.brandLogo?.let {
                // An unparsable colour falls back to the translucent black colour resource.
                if (it.bg_color_hex != null) {
                    tagData.index = SpannableTextUtils.parseColorOrDefault(
                        (data.data as CarouselData?)?.brandLogo?.bg_color_hex,
                        ResourceUtils.getColorById(R.color.color_black_trans_fifty)
                    )
                }
                if (!it.url.isNullOrEmpty()) {
                    tagData.label = it.url
                }
            }
        }

        // photos holds both images and videos in their original order. mediaList only receives
        // image and fake-banner items.
        val photos = ArrayList<MediaItem>()
        val mediaList = ArrayList<MediaItem>()
        (data?.data as CarouselData?)?.items?.forEach {
            if (it?.type == "clickable_photo" || it?.type == "FAKE_REVIEW_BANNER") {
                MediaItem(it?.type ?: "", null, it?.data as ZPhotoDetails?).let { mediaItem ->
                    mediaList.add(mediaItem)
                    photos.add(mediaItem)
                }
            } else if (it?.type == "media") {
                // A "media" item's data is cast without a null check, so it must be
                // NetworkVideoData.
                photos.add(MediaItem(it?.type ?: "", it?.data as NetworkVideoData, null))
            }
        }

        // True only when the very first carousel item is the fake review banner. Several of the
        // header flags below depend on it.
        val isFakeReview =
            (data?.data as CarouselData?)?.items?.firstOrNull()?.type == "FAKE_REVIEW_BANNER"

        // Full restaurants use the server's total photo count when it exists, and otherwise the
        // number of items collected. For example, 3 photos plus 1 video with no metadata gives 4.
        return if (isFullRestaurant()) {
            ReviewsHeaderData(
                resId,
                restaurant?.metaData?.name ?: "",
                restaurant?.metaData?.photosMetaData?.all?.totalPhotoCount ?: photos.size,
                (data?.data as CarouselData?)?.photoCategory ?: "all",
                photos,
                "restaurant_page",
                RestaurantHeaderViewModel.HEADER_TYPE,
                !isFakeReview,
                0,
                true,
                isFakeReview,
                0,
                isFakeReview,
                "",
                false,
                null,
                isFakeReview,
                tagData,
                ""
            )
        } else {
            // Stripped or not-yet-loaded pages get a header with an empty id and no photos.
            ReviewsHeaderData("", RestaurantHeaderViewModel.HEADER_TYPE, "restaurant_page")
        }
    }

    /** Set once the screen is gone; restaurant events arriving after that are dropped. */
    @JvmField var destroyed = false

    /** The screen's hooks for bookmark and rating changes; null when none is attached. */
    @JvmField var interaction: ViewInteraction? = null

    /**
     * Hooks for the screen to show bookmark and rating changes for a restaurant.
     */
    interface ViewInteraction {
        fun updateBookmark(resId: Int, count: Int, bookmarked: Boolean)
        fun updateRating(data: com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData)
    }
}
