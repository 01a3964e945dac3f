/*
 * Implements the restaurant page callbacks by turning each request into an activity launch, a
 * bottom sheet or a deep-link route against one host activity. Most methods read the activity
 * through activityRef, give up if it is gone, finishing or destroyed, then build an Intent or
 * Bundle and start it, sometimes with a tracking call. A few launches use startActivityForResult
 * with the request codes kept here, so the host's result handling must use the same numbers. The
 * owner must set activityRef before calling in; until then no screen opens. openUrl and
 * openWebView share openDeepLinkWithBundle, and openPhotos goes through openMenu.
 */
package app.restaurant.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.restaurant.view.RestaurantPageCallbacks
import com.application.zomato.activities.ReportError
import com.application.zomato.activities.dailytextmenu.DailyAndTextMenuActivity
import com.application.zomato.activities.recentRestaurants.RecentlyViewedRestaurantActivity
import com.application.zomato.app.ZomatoApp
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.application.zomato.collections.v14.views.CollectionDetailsActivity
import com.application.zomato.deals.dealsListing.view.DealsPageActivity
import com.application.zomato.deals.trackResDealCardTap
import com.application.zomato.gallery.ZGallery
import com.application.zomato.infinity.history.views.InfinityHistoryActivity
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder
import com.application.zomato.newRestaurant.view.AboutRestaurantActivity
import com.application.zomato.newRestaurant.view.MenuActivity
import com.application.zomato.newRestaurant.view.MenuGallery
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.application.zomato.review.display.view.ReviewDisplayActivity
import com.application.zomato.reviewv2.views.ReviewDetailActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.user.profile.views.UserProfileActivity
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.views.TabularBottomSheet
import com.zomato.android.book.activities.BookingHistoryActivity
import com.zomato.android.book.checkavailability.activity.CheckAvailabilityActivity
import com.zomato.android.book.checkavailability.fragments.DimmiCheckAvailabilityFragment
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.android.book.models.BookingDetails
import com.zomato.library.garsario.photos.photo.PhotosActivity
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.data.TextMenu
import com.zomato.restaurantkit.newRestaurant.models.CollectionData
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import app.analytics3.JumboFacade
import app.booking.launcher.BookingNavigator
import app.data2.AppUtils
import app.location.LocationController
import app.resources3.SharedPrefs
import app.ui.handlers.StringActionHandler
import app.utils.ActivityUtils
import infinity.booking.network.BookingIntents
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartActivity
import restaurant.tracking.RestaurantEvents
import java.lang.ref.WeakReference

class RestaurantNavigatorImpl : RestaurantPageCallbacks {

    /**
     * Passed with the ReportError launch in updateMetaData; the host tells that result apart by
     * this code.
     */
    @JvmField
    val reportErrorRequestCode = 500

    /**
     * Passed with the MenuActivity launch in openSearch so its result can be recognised by the
     * host.
     */
    @JvmField
    val menuRequestCode = 909

    @JvmField
    val limit = 10

    /**
     * Held weakly so this object does not keep a destroyed activity in memory; once it is
     * collected, get() returns null and the guarded methods do nothing.
     */
    @JvmField
    var activityRef: WeakReference<FragmentActivity>? = null

    override fun getRestaurantId(): String {
        // Reads the "Init" extra as a Bundle and then its "bundleContext" entry as a String; a
        // missing extra, a missing key or a value of another type all give "".
        val bundle = (getActivity()?.intent?.extras?.get("Init")) as? Bundle?
        return bundle?.get("bundleContext") as? String ?: ""
    }

    override fun openUrl(deeplink: String) {
        openDeepLinkWithBundle(deeplink, null)
    }

    fun getActivity(): FragmentActivity? {
        return activityRef?.get()
    }

    /**
     * A null bundle sends the URL through ActivityUtils.openDeepLink; otherwise the caller's own
     * bundle gains "uri" and "isSourceInApp" and becomes the extras of a DeepLinkRouter launch, so
     * the caller sees those keys added.
     */
    fun openDeepLinkWithBundle(url: String?, bundle: Bundle?) {
        // Launching from an activity that is finishing or destroyed is skipped; most methods below
        // repeat this same guard.
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            if (bundle == null)
                ActivityUtils.openDeepLink(this, url, null)
            else {
                bundle.apply {
                    putString("uri", url)
                    putBoolean("isSourceInApp", true)
                }
                Intent(this, DeepLinkRouter::class.java).apply {
                    putExtras(bundle)
                    startActivity(this)
                }
            }
        }
    }

    override fun handleUri(uri: Uri?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // Dispatches on the first path segment; a URI with no path or an unknown segment does
            // nothing, and a null uri throws here only when the activity is live.
            when (uri!!.pathSegments.getOrNull(0)) {
                "booking" -> {
                    // For example, a path of booking with res_id=42 opens the booking screen for
                    // "42"; without res_id nothing happens.
                    uri.getQueryParameter("res_id")?.let { resId ->
                        BookingIntents.createBookingIntent(this, resId).let {
                            startActivity(it)
                        }
                    }
                }
                "search" -> {
                    // The filter value is appended after this prefix, so infinity_filter=veg
                    // becomes the string "infinity_filter=veg"; if the query parameter is missing,
                    // no search screen opens.
                    val searchParameters = "infinity_filter="
                    val builder = StringBuilder()
                    builder.append(searchParameters)
                    uri.getQueryParameter("infinity_filter")?.let { filterList ->
                        builder.append(filterList)
                        BookingIntents.createSearchIntent(this, builder.toString()).let {
                            startActivity(it)
                        }
                    }
                }
                "rating" -> {
                    uri.getQueryParameter("order_id")?.let { orderId ->
                        BookingIntents.createRatingIntent(this, orderId, 0, null).let {
                            startActivity(it)
                        }
                    }
                }
                "history" -> startActivity(Intent(this, InfinityHistoryActivity::class.java))
                "booking_detail" -> {
                    uri.getQueryParameter("booking_id")?.let { bookingId ->
                        BookingIntents.createConfirmationIntent(this, bookingId, false).let {
                            startActivity(it)
                        }
                    }
                }
            }
        }
    }

    override fun updateMetaData(metaDataHolder: RestaurantMetaDataHolder?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // Logged-out users are sent to the login flow tagged "RestaurantReportError"; only
            // logged-in users are tracked and shown ReportError.
            if (!AppUtils.isLoggedIn()) {
                AppUtils.openZomatoActivity(false, this, "RestaurantReportError");
            } else {
                JumboFacade.trackUserAction(
                    "start_reporting_error",
                    "shopfront",
                    "",
                    "",
                    "button_tap"
                )
                val reportError = Intent(this, ReportError::class.java)
                reportError.apply {
                    // metaDataHolder is forced non-null here, so a null holder throws only in the
                    // logged-in branch.
                    putExtra("res_id", metaDataHolder!!.resId)
                    putExtra("res_name", metaDataHolder.resName)
                    startActivityForResult(reportError, reportErrorRequestCode)
                }
            }
        }
    }

    override fun openRedDetails(redData: RedData, bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            GoldUnlockActivity.launchForRedData(it, redData, bundle)
        }
    }

    override fun openOrderingScreen(bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, RecentlyViewedRestaurantActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    override fun openUserProfile(bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, UserProfileActivity::class.java).apply {
                putExtra("source", "restaurant_page")
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    override fun showOptionsDialog(images: Array<out String>, position: Int, title: String?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, MenuGallery::class.java).apply {
                putExtra("photos", images)
                putExtra("position", position)
                putExtra("type", "menu")
                putExtra("EXTRA_TITLE", title)
                startActivity(this)
            }
        }
    }

    /**
     * Opens MenuActivity for a result with menuRequestCode; the tap is tracked after the launch
     * and only when trigger is non-empty.
     */
    override fun openSearch(trigger: String, cartSearchBundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, MenuActivity::class.java).apply {
                putExtra("source", "SOURCE_RESTAURANT_PAGE")
                putExtra("trigger_identifier", "shopfront")
                putExtra("BUNDLE_FOR_MENU_GALLERY", cartSearchBundle)
                startActivityForResult(this, menuRequestCode)
            }
            if (!TextUtils.isEmpty(trigger))
                JumboFacade.trackUserAction(
                    "opened_menus_page",
                    "shopfront",
                    trigger,
                    "",
                    "button_tap"
                )
        }
    }

    override fun openEvent(resId: Int?, bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, AboutRestaurantActivity::class.java).apply {
                putExtra("res_id", resId)
                bundle?.let { putExtras(it) }
                startActivity(this)
            }
        }
    }

    override fun showReview(review: Review) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // The restaurant id sent to tracking falls back to "0" when the review has no
            // restaurant or id; the review id is then used to open its detail screen.
            review.let {
                RestaurantEvents.track(
                    "HighlightedReviewsTapped",
                    "shopfront",
                    "",
                    "",
                    it.restaurant?.id?.toString() ?: "0",
                    it.reviewId.toString()
                )
                startActivity(
                    ReviewDetailActivity.createIntent(
                        this, it.reviewId.toString()
                    )
                )
            }
        }
    }

    override fun openCart(bundle: Bundle?, resId: Int) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, MenuGallery::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    override fun showMessage(reviewsPageLimit: Int, resId: String?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // A null resId is passed on as "".
            startActivity(
                ReviewDisplayActivity.buildIntent(
                    this, reviewsPageLimit, resId ?: "",
                    tag = null
                )
            )
        }
    }

    override fun showTabularBottomSheet(tableData: TabularBottomSheetData?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // A null tableData returns from the let block, so no sheet is shown; the sheet is
            // added under the tag "TabularBottomSheet".
            supportFragmentManager?.let { fm ->
                TabularBottomSheet.newInstance(tableData ?: return@let)
                    .show(fm, "TabularBottomSheet")
            }
        }
    }

    override fun openReviews(intent: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            MenuCartActivity.start(
                this, this.intent.getBundleExtra("EXTRA_BUNDLE")?.let { Bundle(it) }?.apply {
                    putAll(intent)
                } ?: intent ?: Bundle()
            )
        }
    }

    override fun showMapLocation(
        travelMode: String?,
        latLng: LatLng?
    ) {
        val activity = getActivity()
        // Only a null activity is checked, and latLng is forced non-null before that check, so a
        // null latLng throws even when no activity is attached.
        val latitude = latLng!!.latitude
        val longitude = latLng.longitude
        // "WALKING" maps to "w", "TRANSIT" to "r", and any other value, null included, to "d".
        val mode = when (travelMode) {
            "WALKING" -> "w"
            "TRANSIT" -> "r"
            else -> "d"
        }
        if (activity != null) {
            ActivityUtils.openMapDirections(latitude, longitude, activity, mode)
        }
    }

    override fun showImages(
        restaurantImageList: java.util.ArrayList<String>?,
        position: Int,
        totalPhotoCount: Int
    ) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, ZGallery::class.java).apply {
                putExtra("source", "feed_adapter")
                putExtra("photo_id_array", restaurantImageList)
                putExtra("position", position)
                putExtra("total_photo_count", totalPhotoCount)
                startActivity(this)
            }
        }
    }

    /**
     * Opens the deals page with the burst value and source "source_res_page", then tracks the deal
     * card tap with the same value.
     */
    override fun selectTab(burst: Int) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            DealsPageActivity.startDealsPage(
                activity,
                burst,
                "source_res_page",
                true
            )
            trackResDealCardTap(burst)
        }
    }

    override fun openFilters(bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, SelectMediaActivity::class.java).apply {
                putExtras(bundle)
                // The host's result handling must compare against this same code to pick up the
                // media selection result.
                startActivityForResult(this,2331)
            }
        }
    }

    override fun refreshPage() {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // Opens BookingHistoryActivity; nothing on the current page is reloaded here.
            val intent = Intent(this, BookingHistoryActivity::class.java)
            startActivity(intent)
        }
    }

    // The photo list, title and type travel in the bundle; the gallery opens at the given position.
    override fun openPhotos(bundle: Bundle, position: Int) {
        // Writes into the caller's bundle, replacing any existing "position", and does so even
        // when no activity is attached.
        bundle.putInt("position", position)
        openMenu(bundle)
    }

    override fun openMenu(bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, MenuGallery::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    override fun openBookingForm(bookingItemModelData: BookingItemModelData?, bundle: Bundle?, previousSearchId: String?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // The fixed keys go in first and putAll runs last, so a caller bundle holding "source"
            // = "x" replaces "tr_change" with "x"; the result returns under
            // DimmiCheckAvailabilityFragment.CHECK_AVAILABILITY_REQUEST_CODE.
            val mExtra = Bundle().apply {
                putSerializable("res", bookingItemModelData)
                putString("source", "tr_change")
                putString("flowName", "")
                putString("previous_search_id", previousSearchId)
                putAll(bundle)
            }
            Intent(this, CheckAvailabilityActivity::class.java).apply {
                putExtras(mExtra)
            }.also { startActivityForResult(it, DimmiCheckAvailabilityFragment.CHECK_AVAILABILITY_REQUEST_CODE) }
        }
    }

    override fun openWebView(deepLink: String?, triggerPageId: String?, triggerPageType: String?, eventType: String?) {
        // The bundle is never null, so openDeepLinkWithBundle always takes its DeepLinkRouter
        // branch here rather than ActivityUtils.openDeepLink.
        val bundle = Bundle().apply {
            putString("trigger_page", triggerPageId)
            putString("event_type", triggerPageType)
            putString("event_type", eventType)
        }
        openDeepLinkWithBundle(deepLink, bundle)
    }

    override fun showError(errorMessage: String?) {
        // Only a non-null, non-empty message is handed to StringActionHandler; anything else is
        // dropped silently.
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            errorMessage?.let { message ->
                if (!TextUtils.isEmpty(message)) {
                    StringActionHandler.handle(
                        message, activity, null
                    )
                }
            }
        }
    }

    override fun openBookingSlot(
        restIdStr: Int,
        resName: String,
        thumbImage: String,
        localityVerbose: String,
        alBumId: Int,
        smartCard: Boolean
    ) {
        activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // The restaurant details and alBumId, stored under "position", become the extras of a
            // PhotosActivity launch.
            Intent(this, PhotosActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("res_id",restIdStr)
                    putString("res_name",resName)
                    putString("res_locality_verbose",localityVerbose)
                    putString("res_thumb_image",thumbImage)
                    putInt("position",alBumId)
                }
                )
            }.also {
                startActivity(it)
                // When smartCard is true the host finishes right after the launch, so going back
                // from the photos skips the restaurant page.
                if (smartCard) finish()
            }
        }
    }

    override fun openLogin(fromSource: Int) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // fromSource does not reach the login launch; the source tag is always
            // "RestaurantPage".
            AppUtils.openZomatoActivity(false,this,"RestaurantPage")
        }
    }

    override fun openCollectionScreen(collection: CollectionData?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // A null collection throws here once the activity guard passes.
            collection!!.let {
                // Spaces in the title become hyphens, so "Best Brunch Spots" gives
                // "Best-Brunch-Spots"; this value is sent only to tracking, not to the collection
                // screen.
                val url = it.title.replace(" ", "-")
                val cbdc = CollectionBundleDataClass().apply {
                    collectionId = it.id.toString()
                    cityId = ZomatoApp.instance.cityIdForCollection
                    // A missing "uid" preference gives 0.
                    userId = SharedPrefs.getInt("uid", 0)
                    location = LocationController.getCurrentLocation()
                }
                CollectionDetailsActivity.start(this, cbdc)
                RestaurantEvents.track(
                    "JumboEnameinCollectionTapped", "shopfront", "", "button_tap",
                    it.title, url
                )
            }
        }
    }

    override fun showBookingDetails(bookingDetails: BookingDetails?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // A null bookingDetails throws here; the order id is passed as a string together with
            // the booking source and the fixed source "restaurantPage".
            bookingDetails!!.let {
                BookingNavigator.createSummaryIntent(
                    it.orderId.toString(),
                    it.bookingSource,
                    "restaurantPage",
                    false,
                ).let {
                    startActivity(it)
                }
            }
        }
    }

    override fun showMenuItems(resId: Int, textMenuList: List<TextMenu>) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // Tracking runs only after the text menu screen has been started.
            startActivity(DailyAndTextMenuActivity.createIntent(this, textMenuList, resId))
            RestaurantEvents.track("menu_res", "shopfront", "", "button_tap", "JumboTextMenuOnRestPage")

        }
    }

    override fun openContactPage(bundle: Bundle?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            Intent(this, ZGallery::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    override fun showSimilarRestaurant(restaurant: StrippedRestaurantCompact?, rating: Double, photoId: String?, mediaType: String?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // A null restaurant or id gives restaurant id 0 for the write-review launch; rating,
            // photoId and mediaType are passed through unchanged.
            WriteReviewActivity.startWriteReviewWithParsedId(this, restaurant?.resId ?: 0, rating, photoId, mediaType)
        }
    }

    override fun showPopup(resId: Int, previousSearchId: String?) {
        getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            // Starts LorneVioCartActivity for the restaurant id; previousSearchId may be null
            // here.
            startActivity(LorneVioCartActivity.createIntent(this, resId, previousSearchId))
        }
    }

}
