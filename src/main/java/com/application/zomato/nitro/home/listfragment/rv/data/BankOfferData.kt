/*
 * Turns a possibly null BankOffer into a horizontal-list card. Title, icon and subtitle become
 * name, image and description, with empty text when missing, and each impression also logs a page
 * view.
 */
package com.application.zomato.nitro.home.listfragment.rv.data

import app.tracking2.TrackingHelper
import com.application.zomato.nitro.home.data.BankOffer
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData

class BankOfferData(offer: BankOffer?) : BaseHRVRestaurantData<BankOffer>(6) {
    init {
        innerData = offer
        resName = offer?.title ?: ""
        resImageURL = offer?.icon ?: ""
        descriptionText = offer?.subtitle ?: ""
    }

    override fun trackImpression(position: Int) {
        super.trackImpression(position)
        TrackingHelper.trackPageView(innerData?.impressionEname)
    }
}
