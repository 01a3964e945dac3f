/*
 * Turns requests from the ordering, membership and gallery modules into Android navigation: it
 * builds Intents and starts activities, shows bottom sheets on a FragmentActivity's fragment
 * manager, and reads flags from Firebase Remote Config. Several deeplink methods share one
 * convention: a bundle with "uri" and "isSourceInApp" set to true is sent to DeepLinkRouter. Two
 * feature gates compare the stored user id against a remote divider. The signup and cart flows
 * check login first and send logged-out users to the login activity instead. The only state kept
 * is the application context.
 */
package app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.library.ordering.core.actions.ActionHandler
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import b3.a0.y

import com.application.zomato.R
import com.application.zomato.data.User
import com.application.zomato.gallery.ZGallery
import com.application.zomato.kycverification.view.KycVerificationActivity
import com.application.zomato.location.search.ConsumerLocationSearchActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.newRestaurant.view.MenuGallery
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.red.data.PlanSectionBottomSheetData
import com.application.zomato.red.data.SuspendedPlanSection
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.valdalor.view.ValdaLorActivity
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.application.zomato.galvotro.v2.cart.BottomSheetGalvotroCart
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewActivity
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.library.zomato.ordering.home.data.GalvotroSignupActionData
import com.library.zomato.ordering.location.BaseLocationManager
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.restaurant.data.TypeTokenProvider
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.SearchV14Activity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.OpenValdaLorPageAction
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

import app.galvotro.action.GalvotroActionHandler
import app.ordering.sdk.core.actions.OrderActionHandler
import app.map.SearchDeeplinkCache
import restaurant.gallery.GalleryPresenter
import restaurant.gallery.GalleryView
import app.restaurant.feed.ReviewBannerViewModel
import app.location2.LocationManager2
import app.data2.AppUtils
import app.gold.benefit.item.SuspendedPlanData
import app.restaurant.actions2.SectionTypeTokenProvider
import app.bootstrap.AppPrefs
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.utils.ActivityUtils
import app.events.AppEventBus

/**
 * Keeps the application context of the passed context rather than the context itself, so the
 * object does not hold on to the caller's Activity.
 */
class NavigatorImpl(contextApp: Context) : GalvotroActionHandler, OrderActionHandler, ActionHandler {
    @JvmField
    val appContext: Context = contextApp.applicationContext

    override fun getTypeTokenProvider(): TypeTokenProvider = SectionTypeTokenProvider()

    override fun getLocationManager(): BaseLocationManager {
        return LocationManager2
    }

    override fun isPending(): Boolean {
        // Enabled only for users whose id is a multiple of the configured divider
        val tier = FirebaseRemoteConfig.getInstance().getValue("inapp_review_enable_id_divider").asLong()
        val uid = AppPrefs.getUid().toLong()
        // The zero check runs first and short-circuits, so a missing or zero divider returns false
        // instead of throwing ArithmeticException on the modulo. For example, a divider of 5
        // enables uid 15 but not uid 16.
        return tier != 0L && uid % tier == 0L
    }

    /**
     * The flags are set on the init model before newInstance, so the fragment is built already
     * marked as started for a result and with the chosen design size.
     */
    override fun createFragment(sourceMap: HashMap<String, String>?, isSmallDesign: Boolean): Fragment {
        val proDeeplinkActionData = ProHomePageInitModel(sourceMap)

        proDeeplinkActionData.startedForResult = true
        proDeeplinkActionData.useSmallDesign = isSmallDesign

        return ProPlanPageFragment.newInstance(proDeeplinkActionData)
    }

    /**
     * Logged-out users are sent to the login activity with the back stack cleared and source
     * "GalvotroSignup", and no sheet is shown. Logged-in users get a signup bottom sheet prefilled
     * from the action data and saved preferences.
     */
    override fun openSignup(activity: FragmentActivity, signupActionData: GalvotroSignupActionData) {
        val isLoggedIn = AppUtils.isLoggedIn()
        if (!isLoggedIn) {
            AppUtils.openZomatoActivity(true, activity, "GalvotroSignup")
        } else {
            val bottomSheetData = PlanSectionBottomSheetData()
            // A null heading or subheading from the action falls back to a string resource.
            // ctaText is copied as is, null included.
            bottomSheetData.heading = signupActionData.heading ?: ResourceUtils.getString(R.string.email_signup)
            bottomSheetData.subheading = signupActionData.subheading ?: ResourceUtils.getString(R.string.galvotro_signup_subheading)
            bottomSheetData.ctaText = signupActionData.ctaText

            val user = User()
            // The stored email and phone default to empty strings when absent, so the sheet always
            // gets non-null contact values.
            user.email = SharedPrefs.getString("email", "")
            user.phone = SharedPrefs.getString("phone", "")

            val planSection = SuspendedPlanSection()
            planSection.planSectionBottomSheetData = bottomSheetData
            planSection.user = user
            planSection.country = signupActionData.country

            val suspendedPlanData = SuspendedPlanData(planSection)

            val signupSheet = GenericSignupBottomSheet.newInstance(suspendedPlanData, true)
            // A null eventId becomes 0. The callback is given this navigator so it can reach its
            // other actions.
            signupSheet.callback = GoldSignupCallback(this, signupActionData.eventId ?: 0)
            signupSheet.show(activity.supportFragmentManager, "GoldSignupBottomSheet")
        }
    }

    /**
     * With a null bundle the gallery activity still starts, just without extras.
     */
    override fun openBundleScreen(context: Context, bundle: Bundle?) {
        val intent = Intent(context, ZGallery::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    override fun openDeeplink(context: Context, tabId: String?) {
        context ?: return

        // Posts event 4 with the tab id on the app event bus and starts no activity itself, so the
        // outcome depends on whoever listens for that event.
        AppEventBus.getInstance(context).post(4, tabId)
    }

    override fun openPhotos(context: Context?, bundle: Bundle) {
        // A null context makes this a no-op.
        context?.let { openBundleScreen(it, bundle) }
    }

    override fun openRestaurant(activity: Activity?, restaurantId: Int, review: Review?) {
        // Reuses createIntentForTab, so the restaurant id arrives nested in the "Init" bundle. A
        // null activity starts nothing.
        activity?.startActivity(createIntentForTab(activity, restaurantId))
    }

    override fun createPhotoGalleryIntent(context: Context?, photos: List<ZPhotoDetails>, position: Int): Intent {
        // total_photo_count is the size of the full list, and position is passed on unchecked
        // against it.
        val photoIds = AppUtils.extractPhotoIds(photos)
        val totalCount = photos.size

        val intent = Intent(context, ZGallery::class.java)
        intent.putExtra("photo_id_array", photoIds)
        intent.putExtra("position", position)
        intent.putExtra("total_photo_count", totalCount)

        return intent
    }

    override fun getLastSyncTime(): Long {
        // The remote value is multiplied by 1000, so a configured 30 is returned as 30000.
        return FirebaseRemoteConfig.getInstance().getValue("voip_missed_call_time").asLong() * 1000
    }

    override fun isUserLoggedIn(): Boolean {
        // Returns the stored "is_user_red" preference, which is false when it has never been
        // written.
        return SharedPrefs.getBoolean("is_user_red", false)
    }

    override fun setPendingUrl(accessUUID: String?) {
        y.e0()
        // The access UUID is written to shared preferences after the call above. A null UUID is
        // passed through as is.
        SharedPrefs.putString("access_uuid", accessUUID)
    }

    override fun openActivity(activity: Activity, clearBackStack: Boolean, source: String?) {
        AppUtils.openZomatoActivity(clearBackStack, activity, source)
    }

    override fun openBundleWithTag(context: Context, bundle: Bundle?, source: String?) {
        // Any exception from building or starting the intent is logged and swallowed, so the
        // caller gets no sign of failure.
        try {
            val intent = ZomatoActivity.createIntent(context, source)
            intent.putExtra("checkZomatoActivity", true)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
    }

    override fun openHome(activity: Activity) {
        activity ?: return
        val homeActivityIntent = Intent(activity, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing HomeActivity and
        // hands it the intent through onNewIntent instead of creating a second instance.
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(homeActivityIntent)
    }

    override fun handleAction(context: Context, actionItemData: ActionItemData) {
        y.l1(context, actionItemData)
    }

    override fun openReview(context: Activity, requestCode: Int, review: Review?) {
        // A null review sends a rating of 0.0 and a review id of 0 to the review screen.
        val gradeValue = review?.rating ?: 0.0
        val reviewId = review?.getReviewId() ?: 0
        WriteReviewActivity.startWriteReview(context, requestCode, gradeValue, reviewId, "order_page")
    }

    override fun startForResult(activity: Activity, config: LocationSearchActivityStarterConfig, requestCode: Int) {
        ConsumerLocationSearchActivity.startForResult(activity, config, requestCode)
    }

    override fun getApplicationContext(): Context {
        return appContext
    }

    override fun start(activity: Activity, config: LocationSearchActivityStarterConfig) {
        // Uses a fixed request code, so the caller's onActivityResult must match 17011 to receive
        // the chosen location.
        ConsumerLocationSearchActivity.startForResult(activity, config, 17011)
    }

    override fun openLanding(activity: Activity) {
        try {
            // Opens the app's store listing through the market scheme. If no installed app handles
            // it, the ActivityNotFoundException is logged and nothing opens.
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.application.zomato"))
            activity.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            ZCrashLogger.e(e)
        }
    }

    override fun createIntent(activity: Activity, config: LocationSearchActivityStarterConfig): Intent {
        return ConsumerLocationSearchActivity.createIntent(activity, config)
    }

    override fun createIntentForUrl(type: String, context: Context): Intent? {
        // Maps an interaction type string to a target activity. Both "init_source_deeplink" and
        // the home key open HomeActivity, while "qr_capture" opens the QR scanner. Unknown types
        // return null, so callers must handle a missing intent.
        return when (type) {
            "init_source_deeplink",
            "key_interaction_source_home" -> Intent(context, HomeActivity::class.java)
            "key_interaction_source_search" -> SearchV14Activity.createIntent(context, null)
            "key_interaction_source_auto_suggestion" ->
                AutoSuggestionV14Activity.createIntent(context, null, null, null, null, null, null, false)
            "dine_table_view" -> Intent(context, DineTableReviewActivity::class.java)
            "key_interaction_source_restaurant" -> Intent(context, TabbedRestaurantActivity::class.java)
            "key_interaction_source_order_tracking" -> Intent(context, CrystalActivity::class.java)
            "key_interaction_source_crystal" -> Intent(context, OrderSummaryActivity::class.java)
            "qr_capture" -> Intent(context, QrCaptureActivity::class.java)
            else -> null
        }
    }

    /**
     * Routes the deeplink through DeepLinkRouter with "isSourceInApp" set to true. It matches
     * openPageWithCount except that it starts the router without waiting for a result. A null
     * deeplink is stored as a null "uri".
     */
    override fun openUrl(activity: Activity, deeplink: String?) {
        val searchDeeplinkCache: Bundle = Bundle().apply {
            putString("uri", deeplink)
            putBoolean("isSourceInApp", true)
        }
        val intent = Intent(activity, DeepLinkRouter::class.java)
        intent.putExtras(searchDeeplinkCache)
        activity.startActivity(intent)
    }

    /**
     * Despite its name, this starts KycVerificationActivity for a result. The request code goes
     * both into the bundle and into startActivityForResult, so the verification screen can read it
     * and the caller receives the result under the same code.
     */
    override fun openWebView(
        activity: Activity,
        verificationType: String?,
        postParams: String?,
        successAction: ActionItemData?,
        requestCode: Int
    ) {
        val kycIntent = Intent(activity, KycVerificationActivity::class.java)

        val kycDataBundle = Bundle()
        kycDataBundle.putString("BUNDLE_KEY_KYC_VERIFICATION_FOR", verificationType)
        kycDataBundle.putString("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS", postParams)
        kycDataBundle.putInt("BUNDLE_KEY_REQUEST_CODE_FOR_VERIFICATION_FLOW", requestCode)
        // The success action is stored as a Serializable extra, so the screen can read it back
        // with getSerializable under the same key.
        kycDataBundle.putSerializable("BUNDLE_KEY_KYC_VERIFICATION_SUCCESS_ACTION", successAction)
        kycIntent.putExtras(kycDataBundle)

        activity.startActivityForResult(kycIntent, requestCode)
    }

    override fun openListing(activity: Activity, action: OpenValdaLorPageAction) {
        // Safe calls pass null for the url, the post params or the title whenever any link in
        // their chain is null.
        ValdaLorActivity.launch(activity, action.apiCallActionData?.url,
            action.apiCallActionData?.postParams, action.headerData?.title?.text)
    }

    override fun openBundle(activity: Activity, bundle: Bundle?) {
        // Takes the "delivery" deeplink from the cache. A null map or a missing key yields an
        // empty string, which is still passed to openDeeplink.
        val ordering: String = SearchDeeplinkCache.deeplinksMap
            ?.get("delivery") ?: ""
        ActivityUtils.openDeeplink(activity, ordering, bundle)
    }

    override fun createIntentForTab(context: Context, resId: Int): Intent {
        val bundle = Bundle()
        // res_id sits inside a nested bundle under the "Init" extra rather than at the top level,
        // so readers must unwrap "Init" first.
        bundle.putInt("res_id", resId)
        return Intent(context, TabbedRestaurantActivity::class.java).apply {
            putExtra("Init", bundle)
        }
    }

    override fun openPageWithCount(activity: Activity, deeplink: String?, requestCode: Int) {
        val searchDeeplinkCache: Bundle = Bundle().apply {
            putString("uri", deeplink)
            putBoolean("isSourceInApp", true)
        }
        val intent = Intent(activity, DeepLinkRouter::class.java)
        intent.putExtras(searchDeeplinkCache)
        // The result comes back to the calling activity under the given requestCode once the
        // routed screen finishes.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openCart(activity: FragmentActivity, galvotroCartActionData: GalvotroCartActionData) {
        val isLoggedIn = AppUtils.isLoggedIn()
        if (!isLoggedIn) {
            AppUtils.openZomatoActivity(true, activity, "GalvotroCart")
        } else if (galvotroCartActionData.shouldUsePaymentSDK == 1) {
            val cartFlow = BottomSheetGalvotroPaymentCart.newInstance(galvotroCartActionData, false)
            cartFlow.show(activity.supportFragmentManager, "bottom_sheet_galvotro_payment_cart")
        } else {
            val cartFlow = BottomSheetGalvotroCart.newInstance(galvotroCartActionData, false)
            cartFlow.show(activity.supportFragmentManager, "bottom_sheet_galvotro_cart")
        }
    }

    override fun openBundleWithExtras(activity: Activity, deeplink: String?, bundle: Bundle) {
        // Writes into the caller's own bundle, overwriting any existing "uri" or "isSourceInApp"
        // entries before the whole bundle is sent to DeepLinkRouter.
        bundle.putString("uri", deeplink)
        bundle.putBoolean("isSourceInApp", true)
        val intent = Intent(activity, DeepLinkRouter::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun isRestaurantEnabled(): Boolean {
        // Enabled only for users whose id is a multiple of the configured divider
        val tier = FirebaseRemoteConfig.getInstance().getValue("preload_image_enable_id_divider").asLong()
        val uid = AppPrefs.getUid().toLong()
        // Uses the same divisor gate as isPending, but with a different remote key. For example, a
        // divider of 10 enables uid 40 and disables uid 41.
        return tier != 0L && uid % tier == 0L
    }

    override fun openRestaurantRating(activity: Activity?, restaurant: StrippedRestaurantCompact, rating: Double, contextId: String?) {
        // Passes the restaurant's id and the given rating straight to the review screen, with
        // "order_page" as the source.
        WriteReviewActivity.startWriteReviewWithParsedId(activity, restaurant.getResId(), rating, contextId, "order_page")
    }

    /**
     * Runs only when the context is non-null and the image list is non-empty. Otherwise nothing is
     * started. The list is sent as an array under "photos", along with the starting position and
     * the display flags.
     */
    override fun openShareSheet(context: Context, menuImagesList: List<String>, position: Int, title: String?, type: String?, shouldEnforceWhiteBottomColor: Boolean, shouldHideToolbar: Boolean) { context?.takeIf { menuImagesList.orEmpty().isNotEmpty() }?.let { localContext ->
        val intent = Intent(localContext, MenuGallery::class.java)
        intent.putExtra("photos", menuImagesList?.toTypedArray())
        intent.putExtra("position", position)
        intent.putExtra("type", type)
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("should_enforce_white_bottom_color", shouldEnforceWhiteBottomColor)
        intent.putExtra("should_hide_toolbar", shouldHideToolbar)
        localContext.startActivity(intent)
    } }

    override fun isEnabled(): Boolean {
        // Reads the flag from Remote Config's current values, so the result depends on what has
        // been fetched and activated so far.
        return FirebaseRemoteConfig.getInstance().getValue("show_in_app").asBoolean()
    }

    override fun getPaymentHandler(presenter: GalleryPresenter?): GalleryView? {
        // Each call builds a new ReviewBannerViewModel around the given presenter, null included,
        // and returns it as a GalleryView.
        return ReviewBannerViewModel(presenter)
    }
}
