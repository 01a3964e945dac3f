/*
 * Receives external launches (view links and shared media), forwards each to a screen and then
 * usually finishes itself. onCreate stores the launching intent and picks one of two entry paths:
 * routeTypedLink reads the ztype and zid query parameters, while routeIntent branches on the
 * intent action into handleDeepLink or startPhotoUpload. handleDeepLink splits the link path into
 * up to three segments kept in fields, and the open helpers and buildRestaurantIntent read those
 * fields, so the fields must be filled before the helpers run. After routing, routeIntent posts
 * one analytics event built from the same fields. Storage permission results re-enter
 * startPhotoUpload through the saved photo mode.
 */
package com.application.zomato.routers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import app.deeplink2.ShortlinkDealsRunnable
import app.deeplink2.UriParamsParser
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.data2.AppUtils
import app.permissions.PermissionHelper
import com.application.zomato.R
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.application.zomato.collections.v14.views.CollectionDetailsActivity
import com.application.zomato.deals.dealsHistory.view.DealsHistoryActivity
import com.application.zomato.gallery.ZGallery
import com.application.zomato.newRestaurant.editorialReview.view.EditorialReviewActivity
import com.application.zomato.newRestaurant.view.SinglePostPage
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.application.zomato.pro.homepage.view.ProHomePageActivity
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.reviewv2.views.ReviewDetailActivity
import com.application.zomato.routers.handlers.GoToPathHandler
import com.application.zomato.search.events.EventListActivity
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.application.zomato.user.profile.views.UserProfileActivity
import com.application.zomato.zomaland.ZLWebViewActivity
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartActivity
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryInitModel
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusInitModel
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewActivity
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeActivity
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeInitModel
import com.library.zomato.ordering.feed.ui.activity.FeedPostActivity
import com.library.zomato.ordering.hygiene.view.HygieneActivity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.library.zomato.ordering.webview.WebViewActivity
import com.zomato.commons.helpers.Strings
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.base.ui.widgets.deeplink.DeeplinkHandler
import com.library.commons.network.util.UrlUtils
import shared.app.main.pay.PayCartHelper

class ShortlinkRouter : BaseAppCompactActivity(), UriParamsParser {

    /**
     * Launching intent, captured in onCreate before any routing; the routing methods dereference
     * it with !!, so none of them may run before onCreate assigns it.
     */
    private var launchIntent: Intent? = null

    /**
     * True only for SEND or SEND_MULTIPLE launches; routeIntent needs both this flag and the
     * matching action before it starts the photo upload.
     */
    private var isShareIntent = false
    /**
     * Set in onCreate from the zsource query parameter; when true, the link is routed by its ztype
     * and zid parameters instead of by its path.
     */
    private var isFacebookSource = false

    /**
     * Photo mode remembered by startPhotoUpload so that onRequestPermissionsResult can retry with
     * the same single or multiple choice; null until a share has reached the upload step.
     */
    private var pendingMultiplePhotos: Boolean? = null

    // keys and key-values for analytics
    private var deeplinkKey: String = ""

    /**
     * Sent as variable1 of the analytics event: empty for one-segment links and the second path
     * segment otherwise.
     */
    private var deeplinkPath: String? = ""
    /**
     * Always empty; sent as variable6 of the analytics event.
     */
    private val analyticsSource: String = ""
    /**
     * First path segment, for example r in /r/1234 or c-3 in /c-3/99; openCollection later strips
     * the c- prefix from it in place.
     */
    private var deeplinkType: String? = ""
    /**
     * Second path segment; it stays empty for one-segment links, so /home or /order reach the
     * blank-id check of openCityOrNearby.
     */
    private var deeplinkId: String? = ""
    /**
     * Third path segment when present, such as hygiene in /restaurant/55/hygiene or the city id in
     * /home/city/7; any later segments are ignored.
     */
    private var deeplinkExtra: String = ""

    /**
     * Routes a view link by its path segments. A single segment is a type, with its options in the
     * query. Two or more segments give type, id and an optional extra. Most branches start one
     * screen and finish, and anything unmatched, missing or blank reaches openFallback.
     */
    private fun handleDeepLink() {
        val uri: Uri? = launchIntent!!.data

        // A view launch without data cannot be routed by path.
        if (uri == null) {
            openFallback(this)
            return
        }

        // Android's pathSegments are decoded and leave out empty segments, so /home/ and /home
        // both give [home].
        val segments: List<String> = uri.pathSegments

        if (segments.isEmpty()) {
            openFallback(this)
            return
        }

        if (segments.size == 1) {
            // One-segment link: the segment is the type, the id keeps its current value (empty on
            // first routing) and the analytics path is empty. For example, /videos gives the key
            // deeplink_videos.
            deeplinkType = segments[0]
            deeplinkKey = "deeplink_" + deeplinkType!!
            deeplinkPath = ""

            // Rejects a type made only of whitespace or control characters; trim with it <= ' '
            // strips every char up to and including the space, so a decoded %20 segment lands
            // here.
            if (deeplinkType == null || TextUtils.isEmpty(deeplinkType!!.trim { it <= ' ' })) {
                openFallback(this)
                return
            }

            // url and header_title are read up front for the webview and zlwv branches.
            val url = uri.getQueryParameter("url")
            val title =
                    uri.getQueryParameter("header_title")

            when (deeplinkType) {
                "goto" -> {
                    // The whole link goes to GoToPathHandler, together with openCityOrNearby
                    // wrapped as a Runnable for the handler to call.
                    GoToPathHandler.handleDeeplink(this, uri, Runnable { openCityOrNearby() })
                }
                "home" -> {
                    // With no second segment, deeplinkId is still empty here, so this goes through
                    // the blank-id branch of openCityOrNearby.
                    openCityOrNearby()
                }
                "order" -> {
                    openCityOrNearby()
                }
                "videos" -> {
                    // Opens home with the videos tab preselected through the initial_tab_enum
                    // extra; this branch does not call finish itself.
                    val bundle: Bundle = Bundle()
                    bundle.putSerializable(
                            "initial_tab_enum",
                            TabEnum.TAB_TYPE_VIDEOS
                    )
                    openHome(bundle)
                }
                "webview" -> {
                    // A url that UrlUtils accepts opens in the in-app web view with the optional
                    // header title. Any other non-empty value is handed to DeeplinkHandler as a
                    // link to dispatch, and a missing url goes to openCityOrNearby.
                    if (!url.isNullOrEmpty()) {
                        if (UrlUtils.isValidUrl(url)) {
                            startRoutedActivity(
                                    this,
                                    WebViewActivity.buildIntent(this, url, title)
                            )
                            finish()
                        } else {
                            DeeplinkHandler.handle(url, this, null)
                            finish()
                        }
                    } else {
                        openCityOrNearby()
                    }
                }
                "zlwv" -> {
                    if (!url.isNullOrEmpty()) {
                        // Unlike webview, validity is tested on the decoded url, while the raw url
                        // is what gets passed on; a percent-encoded web address therefore still
                        // opens in ZLWebViewActivity.
                        if (!UrlUtils.isValidUrl(Strings.decodeUrl(url))) {
                            DeeplinkHandler.handle(url, this, null)
                            finish()
                        } else {
                            startRoutedActivity(
                                    this,
                                    ZLWebViewActivity.createIntent(
                                            this,
                                            ZLWebViewActivity.WebViewArgs(url)
                                    )
                            )
                            finish()
                        }
                    } else {
                        openCityOrNearby()
                    }
                }
                "pro", "gold" -> {
                    // Every query parameter becomes part of the init model, e.g. /pro?a=1 builds
                    // the model from {a=1}.
                    val map = queryMap(uri)
                    val v16ProHomePageInitModel =
                            ProHomePageInitModel(map)
                    startRoutedActivity(
                            this,
                            ProHomePageActivity.createIntent(this, v16ProHomePageInitModel)
                    )
                    finish()
                }
                "playlist" -> {
                    val map = queryMap(uri)
                    // The video screen's intent factory receives the raw query map. Any exception
                    // while building or starting the intent is printed, and the router finishes
                    // either way.
                    try {
                        startRoutedActivity(
                                this,
                                FullScreenVideoPlayer2Activity.createIntent(
                                        this,
                                        map
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }
                "bv" -> {
                    val map = queryMap(uri)
                    try {
                        // Same pattern as playlist, but it opens the show detail screen.
                        startRoutedActivity(this, TvShowDetailActivity.createIntent(this, map))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }
                "binge" -> {
                    val map = queryMap(uri)
                    try {
                        // binge differs from bv only in using the player intent factory of the
                        // same screen.
                        startRoutedActivity(
                                this,
                                TvShowDetailActivity.createPlayerIntent(this, map)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }
                "fp" -> openFeedPost(queryMap(uri))
                "events" -> {
                    // ctl_id may be absent, in which case null reaches
                    // EventListActivity.createIntent.
                    openEventList(uri.getQueryParameter("ctl_id"))
                    finish()
                }
                else -> openFallback(this)
            }

            // Every one-segment link ends here; only multi-segment links reach the c- check and
            // the final fallback below.
            return
        } else if (segments.size > 1) {
            // Multi-segment link, e.g. /restaurant/55/hygiene gives type restaurant, id 55 and
            // extra hygiene; the analytics path becomes the id.
            deeplinkType = segments[0]
            deeplinkId = segments[1]
            if (segments.size > 2) {
                deeplinkExtra = segments[2]
            }
            deeplinkKey = "deeplink_" + deeplinkType!!
            deeplinkPath = deeplinkId

            when (deeplinkType) {
                "home" -> {
                    // /home/nearby and /home/city/<id> are resolved by openCityOrNearby from
                    // deeplinkId and deeplinkExtra.
                    openCityOrNearby()
                    return
                }
                "r" -> {
                    try {
                        // buildRestaurantIntent reads deeplinkId itself, so it depends on the
                        // fields set just above.
                        startRoutedActivity(this, buildRestaurantIntent())
                        finish()
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }

                    return
                }
                "restaurant" -> {
                    // Only the third segment hygiene selects the hygiene screen. The id must parse
                    // as Int, otherwise the NumberFormatException is logged.
                    if (deeplinkExtra == "hygiene") {
                        try {
                            startRoutedActivity(
                                    this,
                                    HygieneActivity.createIntent(this, deeplinkId!!.toInt())
                            )
                            finish()
                        } catch (e: Exception) {
                            ZCrashLogger.logExceptionAsync(e)
                        }

                        return
                    }

                    // Without the hygiene extra, the restaurant link is treated as an event post:
                    // openSinglePost uses the id as the feed id together with the res_id query
                    // parameter.
                    if (!Strings.isBlank(deeplinkId)) {
                        openSinglePost(deeplinkId!!)
                    } else {
                        openEventList(uri.getQueryParameter("ctl_id"))
                    }

                    return
                }
                "deals" -> {
                    // history opens the deals history list. An integer id opens the restaurant and
                    // then posts ShortlinkDealsRunnable 50 ms later on the current thread's
                    // looper. Any other value only finishes.
                    val dealId = deeplinkId
                    if (dealId != null) {
                        when {
                            dealId == "history" -> {
                                startRoutedActivity(this, Intent(this, DealsHistoryActivity::class.java))
                            }
                            AppUtils.isInteger(dealId) -> {
                                startRoutedActivity(this, buildRestaurantIntent())
                                val newShortlinkDealsRunnable =
                                        ShortlinkDealsRunnable(this, dealId)
                                Handler().postDelayed(newShortlinkDealsRunnable, 50)
                            }
                        }
                        finish()
                    }
                    return
                }
                "u" -> {
                    try {
                        // A user link needs a numeric id; a toInt failure, as for /u/abc, is
                        // logged.
                        if (deeplinkId.isNullOrEmpty()) {
                            return
                        }
                        val myIntent =
                                Intent(this, UserProfileActivity::class.java)
                        myIntent.putExtra("Source", "Router")
                        myIntent.putExtra("USERID", deeplinkId!!.toInt())
                        startRoutedActivity(this, myIntent)
                        finish()
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }

                    return
                }
                "c" -> {
                    // /c/<id> opens a collection without a city; compare the c-<cityId> form
                    // handled after the when.
                    openCollection()
                    return
                }
                "sneakpeek", "editorsnotes" -> {
                    // A non-integer id opens nothing but still finishes. Otherwise both the
                    // restaurant intent and the editorial review intent go to startRoutedActivity,
                    // restaurant first.
                    if (AppUtils.isInteger(deeplinkId)) {
                        val review_id = deeplinkId!!.toInt()
                        startRoutedActivity(
                                this,
                                buildRestaurantIntent(),
                                EditorialReviewActivity.createIntent(
                                        this,
                                        null,
                                        review_id,
                                        false
                                )
                        )
                    }
                    finish()
                    return
                }
                "zomarks" -> {
                    // The id reaches the bookmarks screen as a query-style string, e.g. id 12
                    // passes collection_id=12.
                    try {
                        if (!deeplinkId.isNullOrEmpty()) {
                            startRoutedActivity(
                                    this,
                                    NitroBookmarksActivity.createIntent(
                                            this,
                                            "collection_id=$deeplinkId"
                                    )
                            )
                        }
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }

                    finish()
                    return
                }
                "review" -> {
                    try {
                        // openReview finishes the router once the review screen is started; a
                        // non-numeric id is logged by the catch below.
                        if (Strings.isBlank(deeplinkId)) {
                            return
                        }
                        openReview(deeplinkId!!.toInt())
                        return
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }
                    return
                }
                "uc" -> {
                    try {
                        // uc links carry a share hash rather than a collection id. The hash goes
                        // into ucShareHash of the bundle data class, which is wrapped in a Bundle
                        // under TRIGGER_COLLECTION_DATA_BUNDLE.
                        if (!deeplinkId.isNullOrEmpty()) {
                            trackEvent(
                                    "opened_collection",
                                    "external"
                            )
                            val intent =
                                    Intent(
                                            this,
                                            CollectionDetailsActivity::class.java
                                    )
                            intent.putExtra("source", "ShortlinkRouter")
                            val collectionBundleDataClass = CollectionBundleDataClass()
                            collectionBundleDataClass.source = "ShortlinkRouter"
                            collectionBundleDataClass.ucShareHash = (deeplinkId)
                            val bundle = Bundle()
                            bundle.putSerializable("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS", collectionBundleDataClass)
                            intent.putExtra("TRIGGER_COLLECTION_DATA_BUNDLE", bundle)
                            startRoutedActivity(this, intent)
                        }
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }

                    finish()
                    return
                }
                "pv" -> {
                    try {
                        // Opens the gallery in single-photo mode with a photo count of 1;
                        // single_photo is passed as the string true, not as a boolean.
                        if (!deeplinkId.isNullOrEmpty()) {
                            val intent =
                                    Intent(this, ZGallery::class.java)
                            intent.putExtra("single_photo", "true")
                            intent.putExtra("photo_id", deeplinkId)
                            intent.putExtra("total_photo_count", 1)
                            startRoutedActivity(this, intent)
                        }
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                    }

                    finish()
                    return
                }
                "t" -> {
                    try {
                        if (!deeplinkId.isNullOrEmpty()) {
                            // If a CrystalActivity is already in the task, the screens above it
                            // are cleared and that instance gets this intent instead of a new copy
                            // being created; tabId is passed as the raw string.
                            val intent = Intent(this, CrystalActivity::class.java)
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )

                            intent.putExtra("tabId", deeplinkId)
                            startRoutedActivity(this, intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    finish()
                    return
                }
                "dine" -> {
                    // The second segment selects the dine screen, and the whole query map becomes
                    // its init model. For example, /dine/cart?a=1 builds DineCheckoutCartInitModel
                    // from {a=1}. Unknown sub-paths just finish.
                    val dineDeepLinkSubPath = deeplinkId
                    val map = queryMap(uri)

                    when (dineDeepLinkSubPath) {
                        "welcome" -> {
                            val dineInitModel = DineWelcomeInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DineWelcomeActivity.createIntent(this, dineInitModel)
                            )
                            finish()
                            return
                        }
                        "table_view" -> {
                            val dineInitModel = DineTableReviewInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DineTableReviewActivity.createIntent(this, dineInitModel)
                            )
                            finish()
                            return
                        }
                        "payment_status" -> {
                            val dineInitModel = DinePaymentStatusInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DinePaymentStatusActivity.createIntent(
                                            this,
                                            dineInitModel
                                    )
                            )
                            finish()
                            return
                        }
                        "order_details" -> {
                            val dineHistoryInitModel = DineHistoryInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DineHistoryOrderActivity.createIntent(
                                            this,
                                            dineHistoryInitModel
                                    )
                            )
                            finish()
                            return
                        }
                        "order_history" -> {
                            val dineTimelineInitModel = DineTimelineInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DineTimelineActivity.createIntent(this, dineTimelineInitModel)
                            )
                            finish()
                            return
                        }
                        "cart" -> {
                            val dineInitModel = DineCheckoutCartInitModel(map)
                            startRoutedActivity(
                                    this,
                                    DineCheckoutCartActivity.createIntent(this, dineInitModel)
                            )
                            finish()
                            return
                        }
                    }

                    finish()
                    return
                }
                "fp" -> {
                    // openFeedPost calls finish itself.
                    openFeedPost(queryMap(uri))
                    return
                }
                "pay" -> {
                    // PayCartHelper builds the target intent from the whole link.
                    startRoutedActivity(this, PayCartHelper.buildIntent(this, uri))
                    finish()
                    return
                }
                "events" -> {
                    // Same split as the restaurant branch, without the hygiene case: a post id
                    // opens the single post, and a blank one opens the event list.
                    if (!Strings.isBlank(deeplinkId)) {
                        openSinglePost(deeplinkId!!)
                    } else {
                        openEventList(uri.getQueryParameter("ctl_id"))
                    }

                    return
                }
                "qr" -> {
                    // The full link string travels to the QR screen as its path, along with a
                    // fixed qr_type parameter.
                    val path = uri.toString()
                    val qrScannerSourceParams = "qr_type=CONTACTLESS_DINING"
                    startRoutedActivity(
                            this,
                            QrCaptureActivity.createIntent(
                                    applicationContext,
                                    qrScannerSourceParams,
                                    path
                            )
                    )
                    finish()
                    return
                }
            }

            // "c-<cityId>" types open a city collection
            if (deeplinkType!!.startsWith("c-")) {
                // Reached only when no when branch returned, e.g. /c-3/99; any other unmatched
                // type falls through to openFallback.
                openCollection()
                return
            }
        }

        // Only multi-segment links with an unknown type get here; empty, missing and one-segment
        // links have already returned.
        openFallback(this)
    }

    /**
     * Routes the ztype and zid form of a link, e.g. ztype=user and zid=7 opens profile 7. Parse
     * failures are logged by the catch, and an unrecognized type starts nothing.
     */
    private fun routeByType(type: String, id: String) {
        try {
            when (type) {
                "review" -> {
                    openReview(id.toInt())
                }
                "restaurant" -> {
                    openRestaurant(id.toInt())
                }
                "photo" -> {
                    val intent = Intent(this, ZGallery::class.java)
                    intent.putExtra("single_photo", "true")
                    intent.putExtra("photo_id", id)
                    intent.putExtra("total_photo_count", 1)
                    startRoutedActivity(this, intent)
                    finish()
                }
                "user" -> {
                    val userId = id.toInt()
                    val intent = Intent(this, UserProfileActivity::class.java)
                    intent.putExtra("source", "Router")
                    intent.putExtra("USERID", userId)
                    startRoutedActivity(this, intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    /**
     * Restaurant launch used by the ztype path. It builds the same Init bundle shape as
     * buildRestaurantIntent, apart from the Source value, and it starts the screen and finishes by
     * itself.
     */
    private fun openRestaurant(restaurantId: Int) {
        try {
            val intent =
                    Intent(
                            this,
                            TabbedRestaurantActivity::class.java
                    )
            val fromBundle = Bundle()
            fromBundle.putString(
                    "Source",
                    "mContext"
            )
            fromBundle.putInt("res_id", restaurantId)
            fromBundle.putString(
                    "trigger_identifier",
                    "external"
            )
            fromBundle.putString(
                    "trigger_page",
                    "deeplink"
            )
            fromBundle.putString(
                    "event_type",
                    "button_tap"
            )
            intent.putExtra("Init", fromBundle)
            startRoutedActivity(this, intent)
            finish()
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    /**
     * Builds the restaurant intent from deeplinkId rather than from a parameter, so it only makes
     * sense after handleDeepLink has set the fields. It returns null for an empty or non-integer
     * id such as abc.
     */
    private fun buildRestaurantIntent(): Intent? {
        val resId = deeplinkId
        if (resId.isNullOrEmpty() || !AppUtils.isInteger(deeplinkId)) {
            return null
        }

        try {
            val intent =
                    Intent(
                            this,
                            TabbedRestaurantActivity::class.java
                    )
            // The restaurant screen gets its arguments in this bundle under the Init extra: res_id
            // plus the Source, trigger and event type values.
            val fromBundle = Bundle()
            fromBundle.putString(
                    "Source",
                    "Router"
            )
            fromBundle.putInt("res_id", deeplinkId!!.toInt())
            fromBundle.putString(
                    "trigger_identifier",
                    "external"
            )
            fromBundle.putString(
                    "trigger_page",
                    "deeplink"
            )
            fromBundle.putString(
                    "event_type",
                    "button_tap"
            )
            intent.putExtra("Init", fromBundle)
            return intent
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }

        return null
    }

    /**
     * Callers parse the review id to Int, and it is turned back into a string for the review
     * screen's factory.
     */
    private fun openReview(review_id: Int) {
        startRoutedActivity(
                this,
                ReviewDetailActivity.createIntent(this, review_id.toString())
        )
        finish()
    }

    /**
     * Handles links tagged through zsource. Both ztype and zid must be present, otherwise a short
     * unable-to-open toast is shown; routeByType does the rest.
     */
    private fun routeTypedLink() {
        val uri = launchIntent!!.data
        if (uri != null) {
            try {
                val type = uri.getQueryParameter("ztype")
                val id = uri.getQueryParameter("zid")
                if (type == null || id == null) {
                    Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.unable_to_open),
                            Toast.LENGTH_SHORT
                    ).show()
                } else {
                    routeByType(type, id)
                }
            } catch (e: Exception) {
                ZCrashLogger.logExceptionAsync(e)
            }
        }
    }

    private fun routeIntent() {
        try {
            // A missing action is treated as empty and so falls through to openFallback.
            val action: String = launchIntent!!.action ?: ""
            val data = launchIntent!!.dataString

            if (action == Intent.ACTION_VIEW) {
                handleDeepLink()
            } else if (action == Intent.ACTION_SEND && isShareIntent) {
                startPhotoUpload(false)
            } else if (action == Intent.ACTION_SEND_MULTIPLE && isShareIntent) {
                startPhotoUpload(true)
            } else {
                openFallback(this)
            }

            // deeplinkKey is set only inside handleDeepLink, so this runs after routing and only
            // for path-based links that got a type, e.g. event deeplink_r with variable1 1234 for
            // /r/1234.
            if (!Strings.isBlank(deeplinkKey)) {
                val eventBuilder = AnalyticsEvent.newBuilder()

                eventBuilder.eventName = deeplinkKey
                eventBuilder.variable1 = deeplinkPath
                eventBuilder.variable3 = "EXTERNAL_DEEPLINK"
                eventBuilder.variable6 = analyticsSource

                JumboFacade.postEvent(eventBuilder.build(), "")
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    /**
     * The share flag must be set before routing because routeIntent checks it. Launches without
     * data, shares included, skip the zsource check and go straight to routeIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.url_router)
        launchIntent = intent
        val action: String = launchIntent?.action ?: ""

        if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE) {
            isShareIntent = true
        }

        try {
            val data: Uri? = launchIntent!!.data

            if (data == null) {
                routeIntent()
                return
            }

            val zSource: String? = data.getQueryParameter("zsource")
            if (zSource != null) {
                // Only a present zsource can set the flag; a missing parameter leaves it false.
                isFacebookSource = zSource == "facebook"
            }

            if (isFacebookSource) {
                routeTypedLink()
            } else {
                routeIntent()
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens a collection from deeplinkId. For a c-<cityId> type the prefix is stripped and the
     * rest parsed as the city, so /c-3/99 gives city 3 and collection 99. A non-numeric city is
     * logged, and the router finishes in every case.
     */
    private fun openCollection() {
        try {
            if (!deeplinkId.isNullOrEmpty()) {
                trackEvent("opened_collection", "external")
                val collection_bundle_data_class: CollectionBundleDataClass =
                        CollectionBundleDataClass()
                val intent =
                        Intent(this, CollectionDetailsActivity::class.java)

                if (deeplinkType!!.contains("c-")) {
                    // This rewrites deeplinkType itself; the analytics key was already built from
                    // the unstripped type.
                    deeplinkType = deeplinkType!!.replace("c-".toRegex(), "")
                    collection_bundle_data_class.cityId = deeplinkType!!.toInt()
                }

                collection_bundle_data_class.collectionId = (deeplinkId)
                val bundle = Bundle()
                bundle.putSerializable("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS", collection_bundle_data_class)
                intent.putExtra("TRIGGER_COLLECTION_DATA_BUNDLE", bundle)
                startRoutedActivity(this, intent)
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }

        finish()
    }

    /**
     * Starts the event list but does not finish the router itself; a null ctlId is passed through
     * as is.
     */
    fun openEventList(ctlId: String?) {
        startRoutedActivity(
                this,
                EventListActivity.createIntent(
                        this,
                        ctlId
                )
        )
    }

    /**
     * Resolves home links from deeplinkId. nearby, in any case, opens home with nearby=true. city
     * followed by a positive numeric third segment opens home for that city, e.g. /home/city/7
     * gives city=7. Anything else goes to openFallback. The router finishes afterwards, and an
     * unexpected exception finishes and removes the task.
     */
    private fun openCityOrNearby() {

        try {
            if (Strings.isBlank(deeplinkId)) {
                openFallback(this)
                finish()
                return
            }

            if (deeplinkId!!.equals("nearby", ignoreCase = true)) {
                try {
                    val bundle = Bundle()
                    bundle.putBoolean("nearby", true)
                    openHome(bundle)
                } catch (e: Exception) {
                    ZCrashLogger.logExceptionAsync(e)
                }
            } else if (deeplinkId!!.equals("city", ignoreCase = true) && !Strings.isBlank(deeplinkExtra)) {
                val cityId = deeplinkExtra

                // Stays 0 when parsing fails, so /home/city/abc goes to the fallback just like a
                // non-positive id.
                var realCityId = 0
                try {
                    realCityId = cityId.toInt()
                } catch (e: Exception) {
                    ZCrashLogger.logExceptionAsync(e)
                }

                if (realCityId > 0) {
                    val bundle = Bundle()
                    bundle.putInt("city", realCityId)
                    openHome(bundle)
                } else {
                    openFallback(this)
                }
            } else {
                openFallback(this)
            }

            finish()
            return
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
            finishAndRemoveTask()
            return
        }
    }

    /**
     * Stores the mode first so that the permission callback can repeat this call. A false result
     * from the storage check returns early, and the upload restarts from
     * onRequestPermissionsResult when storage is granted.
     */
    private fun startPhotoUpload(multiplePhotos: Boolean) {
        pendingMultiplePhotos = multiplePhotos

        if (!PermissionHelper.requestStorageWithRationale(this)) {
            return
        }

        val intent =
                Intent(this, MediaPreviewActivity::class.java)
        intent.putExtra("EXTRA_MULTIPLE_PHOTOS", multiplePhotos)
        intent.putExtra("source", SelectMediaSource.EXTERNAL_PHOTO_SHARE)
        // Copies the shared media extras of the launching intent onto the upload intent.
        val extras = launchIntent!!.extras
        // Null extras are skipped; otherwise every extra of the share, including the standard
        // stream items, is copied.
        if (extras != null) {
            intent.putExtras(extras)
        }
        startRoutedActivity(this, intent)
        finish()
        // finish only marks the activity to close, so this tracking call still runs.
        trackEvent("started_photo_upload_flow", "external")
    }

    /**
     * Only the storage request code is handled. A grant retries with the saved mode. A refusal
     * with a non-empty permissions array shows the never-again message and finishes, while an
     * empty array, which Android sends for an interrupted request, changes nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PermissionHelper.REQUEST_STORAGE == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPhotoUpload(pendingMultiplePhotos!!)
            } else if (permissions.isNotEmpty()) {
                Toast.makeText(this, getString(R.string.permission_dialog_neveragain_message), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Sends a user action with the fixed page deeplink, an empty fourth argument and the type
     * button_tap; callers supply only the event id and the trigger identifier.
     */
    private fun trackEvent(eventId: String, triggerIdentifier: String) {
        JumboFacade.trackUserAction(
                eventId,
                "deeplink",
                triggerIdentifier,
                "",
                "button_tap"
        )
    }

    /**
     * Opens an event post, with the res_id query parameter parsed as Int for the poster. A missing
     * or blank res_id, or one that fails to parse, opens the event list with no ctl id instead.
     * The router finishes in all cases.
     */
    private fun openSinglePost(feedId: String) {
        try {
            val uri = launchIntent!!.data!!

            val posterId = uri.getQueryParameter("res_id")

            if (posterId == null || posterId.trim { it <= ' ' }.isEmpty()) {
                openEventList(null)
            } else {
                startRoutedActivity(
                        this,
                        SinglePostPage.createIntent(
                                this,
                                uri.getQueryParameter("res_id")!!.toInt(),
                                feedId,
                                "event",
                                true
                        )
                )
            }
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
            openEventList(null)
        }

        finish()
    }

    /**
     * Adds Source=Router to the caller's bundle before copying it into the intent extras. It uses
     * startActivity directly and does not finish. CLEAR_TOP with SINGLE_TOP delivers the extras to
     * an existing HomeActivity in the task instead of creating another.
     */
    private fun openHome(bundle: Bundle) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        bundle.putString("Source", "Router")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Flattens the query into a map, keeping for each name only the first value that
     * getQueryParameter returns; for example, ?a=1&a=2&b= gives {a=1, b=}.
     */
    private fun queryMap(uri: Uri): HashMap<String, String> {
        val queryParams = HashMap<String, String>()

        val names: Set<String>? = uri.queryParameterNames
        if (names != null) {
            for (name in names) {
                // getQueryParameter is nullable, so a null is stored as empty to keep the map
                // String-only.
                queryParams[name] = uri.getQueryParameter(name) ?: ""
            }
        }

        return queryParams
    }

    /**
     * Opens a feed post only when post_id is in the query; the router finishes whether or not a
     * post was opened.
     */
    private fun openFeedPost(queryParams: HashMap<String, String>) {
        val postId = queryParams["post_id"]
        if (postId != null) {
            startRoutedActivity(this, FeedPostActivity.createIntent(this, postId))
        }

        finish()
    }
}
