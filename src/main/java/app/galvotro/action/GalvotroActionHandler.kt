/*
 * Declares the calls the Galvotro section makes into the host app: opening screens, deeplinks,
 * URLs, share sheets, ratings and reviews, building intents and fragments, and reading login, sync
 * and feature state. Because the interface extends LocationDependencies, one implementation also
 * serves location. Assigning it to GalvotroActionHolder.handler both stores it and replaces
 * LocationController.instance with a controller built over it.
 */
package app.galvotro.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location.LocationDependencies
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.library.zomato.ordering.home.data.GalvotroSignupActionData
import com.library.zomato.ordering.restaurant.data.TypeTokenProvider
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.OpenValdaLorPageAction
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.util.HashMap
import restaurant.gallery.GalleryPresenter
import restaurant.gallery.GalleryView

/**
 * Entry points the app exposes to the Galvotro section; implementations also provide location
 * dependencies.
 */
interface GalvotroActionHandler : LocationDependencies {
    fun isEnabled(): Boolean

    fun handleAction(context: Context, actionItemData: ActionItemData)
    fun openLanding(activity: Activity)
    fun openHome(activity: Activity)

    fun openCart(activity: FragmentActivity, cartData: GalvotroCartActionData)
    /**
     * The bundle may be null here and in openBundleWithTag and openBundleScreen, but
     * openBundleWithExtras requires its second Bundle.
     */
    fun openBundle(activity: Activity, actionItemData: Bundle?)
    fun openBundleWithTag(activity: Context, actionItemData: Bundle?, bundle: String?)
    fun openBundleWithExtras(activity: Activity, bundle: String?, bundle2: Bundle)
    fun openBundleScreen(context: Context, bundle: Bundle?)

    fun openDeeplink(activity: Context, deeplink: String?)
    fun openPageWithCount(activity: Activity, type: String?, count: Int)

    fun createFragment(args: HashMap<String, String>?, isSIT: Boolean): Fragment
    fun openSignup(activity: FragmentActivity, data: GalvotroSignupActionData)

    fun openWebView(activity: Activity, url: String?, content: String?, actionItemData: ActionItemData?, titleresId: Int)
    fun openUrl(activity: Activity, url: String?)
    /**
     * May return null, so unlike createIntentForTab the result has to be checked before it is
     * started.
     */
    fun createIntentForUrl(url: String, context: Context): Intent?

    fun createIntentForTab(context: Context, position: Int): Intent

    /**
     * Accepts a null context and may return no intent at all.
     */
    fun createPhotoGalleryIntent(context: Context?, imagesUrlList: List<ZPhotoDetails>, startImagePosition: Int): Intent?
    fun isUserLoggedIn(): Boolean

    fun openReview(activity: Activity, rating: Int, reviews: Review?)
    /**
     * The activity may be null; the hygiene listener passes the restaurant's user rating here and
     * its own review id as ratingLabel.
     */
    fun openRestaurantRating(activity: Activity?, restaurant: StrippedRestaurantCompact, rating: Double, ratingLabel: String?)

    fun getTypeTokenProvider(): TypeTokenProvider?
    fun openListing(activity: Activity, data: OpenValdaLorPageAction)

    /**
     * Shares the attachments with title and subtitle; treatAsText sends them as plain text, and
     * launchedFromGalvotro marks the origin.
     */
    fun openShareSheet(context: Context, attachments: List<String>, attachmentStringIdStart: Int, title: String?, subTitle: String?, launchedFromGalvotro: Boolean, treatAsText: Boolean)
    fun getLastSyncTime(): Long

    fun setPendingUrl(pendingUrl: String?)
    /**
     * Both the presenter argument and the returned view are nullable.
     */
    fun getPaymentHandler(galleryPresenter: GalleryPresenter?): GalleryView?
    fun isPending(): Boolean
    fun isRestaurantEnabled(): Boolean

    fun openActivity(activity: Activity, flag: Boolean, data: String?)
}
