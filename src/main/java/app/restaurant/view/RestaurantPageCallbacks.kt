/*
 * Declares the navigation and display callbacks that a restaurant page host implements, on top of
 * RestaurantFeedCallbacks. Most methods take a nullable Bundle, so an implementation has to cope
 * with a missing bundle. A few parameters are non-null, such as openPhotos' bundle,
 * openRedDetails' redData, showReview's review, openSearch's location, openUrl's url and
 * openBookingSlot's id, guest count and date.
 */
package app.restaurant.view

import android.net.Uri
import android.os.Bundle
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.zomato.android.book.data.BookingItemModelData
import com.zomato.android.book.models.BookingDetails
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.restaurantkit.newRestaurant.data.TextMenu
import com.zomato.restaurantkit.newRestaurant.models.CollectionData
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import app.restaurant.feed.callbacks.RestaurantFeedCallbacks

interface RestaurantPageCallbacks : RestaurantFeedCallbacks {

    fun openOrderingScreen(bundle: Bundle?)

    fun openBookingForm(bookingItemModelData: BookingItemModelData?, bundle: Bundle?, type: String?)

    fun openReviews(bundle: Bundle?)

    fun openPhotos(bundle: Bundle, position: Int)

    fun openMenu(bundle: Bundle?)

    fun openWebView(url: String?, title: String?, id: String?, type: String?)

    fun showMessage(code: Int, message: String?)

    fun showMapLocation(name: String?, latLng: LatLng?)

    /**
     * The id may be null, so callers have to handle a page with no restaurant id.
     */
    fun getRestaurantId(): String?

    fun openContactPage(bundle: Bundle?)

    /**
     * enabled defaults to false when a caller omits it, and because Kotlin overrides cannot
     * redeclare defaults, every implementation gets this same default.
     */
    fun openBookingSlot(position: Int, id: String, num_guest: String, date: String, slot: Int, enabled: Boolean = false)

    fun openRedDetails(redData: RedData, bundle: Bundle?)

    fun openEvent(position: Int?, bundle: Bundle?)

    fun showTabularBottomSheet(data: TabularBottomSheetData?)

    fun showReview(review: Review)

    fun openFilters(bundle: Bundle?)

    fun selectTab(index: Int)

    fun showSimilarRestaurant(stripped: StrippedRestaurantCompact?, pos: Double, type: String?, reason: String?)

    fun openSearch(location: String, bundle: Bundle?)

    fun handleUri(uri: Uri?)

    fun showBookingDetails(bookingDetails: BookingDetails?)

    fun showImages(imageList: ArrayList<String>?, max: Int, offset: Int)

    fun openCart(bundle: Bundle?, type: Int)

    fun updateMetaData(metaData: RestaurantMetaDataHolder?)

    fun showMenuItems(i: Int, menuItemList: List<TextMenu>)

    fun refreshPage()

    fun openCollectionScreen(collectionData: CollectionData?)

    fun showOptionsDialog(strings: Array<out String>, i: Int, s: String?)

    /**
     * This has the same signature as RestaurantActionListener.showError, so a class implementing
     * both interfaces satisfies both with a single override.
     */
    fun showError(errorMessage: String?)

    fun openUrl(url: String)

}
