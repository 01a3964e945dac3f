/*
 * Holds the display, tracking and layout fields of one restaurant card, plus child outlet cards
 * for chains. Reading chainOutlets copies this card's shimmer flag onto each outlet before
 * returning the list, so outlets follow the parent's loading state without separate updates.
 * trackImpression sends search tracking and reports an ad impression only for boosted ads that
 * have metadata. It then calls the optional TrackInterface callback and sets impressionTracked, so
 * shouldTrack returns false afterwards.
 */
package com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant

import com.library.zomato.ordering.data.TextObject
import com.library.zomato.ordering.data.TextViewObject
import com.library.zomato.ordering.data.homepromo.HomePromo
import com.library.zomato.ordering.nitro.home.GenericHomeData
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData
import com.zomato.zdatakit.userModals.UserRating
import app.view.ids.DimenRes
import app.order.lib.core.search.v2.tracking.impl.SearchTrackingManager
import app.order.lib.core.utils.AdsTrackingUtils
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.ui.kit.atom.data.rv.tracking.ImpressionTrackable

open class RestaurantHomeVHData : CustomRecyclerViewData(), GenericHomeData, ImpressionTrackable {

    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var queryParams: String

    var adsMetaData: Map<String, String>? = null

    var searchDisplayTitle: String? = null
    var searchTitle: String? = null
    var searchTrackingData: SearchTrackingData? = null
    var trackingData: TrackingData? = null

    var deliveredByZomato: String? = null
    var discountString: String? = null
    var paymentText: String? = null
    var treatsText: String? = null

    // Reading the outlets passes this item's shimmer state on to each of them
    var chainOutlets: ArrayList<RestaurantHomeVHData>? = null
        get() {
            // Null or empty lists are returned unchanged, which also keeps the !! below from
            // failing.
            if (ListUtils.isNullOrEmpty(field))
                return field
            val resList = field!!.iterator()
            while (resList.hasNext()) {
                val res = resList.next()
                // Outlets are changed in place, so each one keeps the parent's shimmer value from
                // the most recent read.
                res.isShouldShowShimmer = isShouldShowShimmer
            }
            return field
        }

    var locality: String? = null
    var brandLogo: String? = null
    var brandLogoBackground: String? = null
    var cft: String? = null
    var cftObject: TextViewObject? = null
    var ddtObject: TextViewObject? = null
    var deliveryEstimationInfo: String? = null
    var deliveryClosingInfo: String? = null
    var takeawayDistance: TextViewObject? = null
    var takeawayPickupTime: TextViewObject? = null
    var loyaltyObj: TextViewObject? = null
    var loyaltyText: String? = null
    var runnerObject: TextViewObject? = null
    var rating: UserRating? = null
    var pickupDistance: String? = null

    var queryParam: String? = null
    var piggyTopRowImage: String? = null
    var piggyTopRowText: String? = null
    var piggyTopRowTextColor: String? = null
    var deepLink: String? = null
    var contextualMenuItem: String? = null
    var highlightedDishes: String? = null

    var vendorID = 0
    var costPerPerson: String? = null
    var discount: String? = null
    var cuisines: String? = null
    var deliveyTime: String? = null
    var openTimings: String? = null
    var lifetimeOrders: String? = null

    /**
     * Both paddings start at the nitro side padding dimension, which is read from resources when
     * the object is built.
     */
    var topPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding)
    var bottomPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding)

    var isRestaurantDelivering = false
    var isPickUp: Boolean = false

    var loadMoreCount = 20

    var imageUrl: String? = null
    var title: String? = null
    var alertMessage: String? = null
    var isSimilar: Boolean? = false

    var resId = 0
    var piggyImage: String? = null

    var cardVersion: Double? = null
    var o2InfoString: TextObject? = null

    var resPromoObject: HomePromo? = null

    var zomatoExclusiveText: String? = null
    var isZomatoExclusive: Boolean = false

    var location: String? = null
    var outlets: String?= null
    var preAddress = 0

    var isFirst: Boolean = false
    var isLoadMore: Boolean = false

    var isShouldShowShimmer: Boolean = false

    var trackInterface: TrackInterface? = null
    /**
     * Stays true until trackImpression has run once on this object.
     */
    override fun shouldTrack(): Boolean = !impressionTracked

    var pickupTime: String? = null
    var isBoostedAd = false
    var impressionTracked = false

    override fun trackImpression(position: Int) {
        SearchTrackingManager.instance.trackSearch(searchTrackingData)
        // An ad impression needs both metadata and isBoostedAd; metadata alone is not reported.
        adsMetaData?.let {
            if (isBoostedAd) AdsTrackingUtils.trackAdImpression(it)
        }
        // Runs after the search and ad tracking; it is skipped when no callback is set.
        trackInterface?.trackImpression()
        impressionTracked = true
    }

    /**
     * Lets whoever builds a card add extra impression handling without subclassing.
     */
    interface TrackInterface {
        fun trackImpression()
    }
}
