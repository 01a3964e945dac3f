/*
 * Adapts a possibly null ZAdsObject into the restaurant row fields of BaseHRVRestaurantData. It
 * keeps the object itself as innerData, so impression tracking can later reach its trackingData.
 */
package com.application.zomato.newRestaurant.models

import app.tracking2.TrackingHelper
import com.application.zomato.data.ZAdsObject
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData

class MobileAdData(adsObject: ZAdsObject?) : BaseHRVRestaurantData<ZAdsObject>(1) {
    /**
     * Runs the base impression handling first, then reports the ad's own trackingData. When there
     * is no ads object, the safe call passes null.
     */
    override fun trackImpression(currentIndex: Int) {
        super.trackImpression(currentIndex)
        TrackingHelper.trackImpression(innerData?.trackingData)
    }

    init {
        rating = adsObject?.rating

        // Store a reference to the ads object
        innerData = adsObject
        // Each text field falls back to an empty string when the ads object or that value is null.
        resName = if (adsObject?.headingText != null) adsObject.headingText ?: "" else ""
        resImageURL = if (adsObject?.imageUrl != null) adsObject.imageUrl ?: "" else ""
        resLocalityVerbose = if (adsObject?.locality != null) adsObject.locality ?: "" else ""
        highlightText = if (adsObject?.highlightText != null) adsObject.highlightText ?: "" else ""
        descriptionText =
            if (adsObject?.descriptionText != null) adsObject.descriptionText ?: "" else ""
        ratingColor = if (adsObject?.rating != null) adsObject.rating?.ratingColor ?: "" else ""
        discount = if (adsObject?.saltPromoText != null) adsObject.saltPromoText ?: "" else ""
    }
}
