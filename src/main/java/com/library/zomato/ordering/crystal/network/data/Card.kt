/*
 * Gson model for one card whose text, links, image and type stay null when the JSON omits them.
 * Impression tracking runs through baseTrackingData: shouldTrack gates trackImpression, which
 * sends the event and flags it so the same card is not reported again.
 */
package com.library.zomato.ordering.crystal.network.data

import app.analytics.AnalyticsTracker
import app.rv.data.LocationSearchContract
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class Card(
    @SerializedName("body") @Expose val body: String? = null,
    @SerializedName("button_text") @Expose val buttonText: String? = null,
    @SerializedName("deeplink") @Expose val deeplink: String? = null,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("image") @Expose val image: String? = null,
    @SerializedName("success_body") @Expose val successBody: String? = null,
    @SerializedName("success_title") @Expose val successTitle: String? = null,
    @SerializedName("term_text") @Expose val termText: String? = null,
    @SerializedName("terms_deeplink") @Expose val termsDeeplink: String? = null,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("type") @Expose val type: String? = null
) : UniversalRvData, LocationSearchContract {

    var baseTrackingData: BaseTrackingData? = null
    var isPickup : Boolean?=false
    /**
     * Elvis binds tighter than &&, so this is true only when shouldTrackData is true and isTracked
     * is not true; with no baseTrackingData it returns false.
     */
    override fun shouldTrack(): Boolean = baseTrackingData?.shouldTrackData ?: false && (baseTrackingData?.isTracked?.not() ?: true)

    /**
     * Does nothing when baseTrackingData is null.
     */
    override fun trackImpression(position: Int) {
        baseTrackingData?.run {
            AnalyticsTracker.sendEvent(jumboEventName,var1,var2,var3,var4)
            isTracked = true
        }
    }
}
