/*
 * Turns an EditorialReview into the data for one list snippet, copying every field once in init.
 * Impression tracking goes through trackingIndex, which must be null or an OverviewPresenter for
 * the casts to succeed. shouldTrack asks the presenter whether this snippet's id has been
 * recorded, and trackImpression records it in the presenter's shared trackStates map. A second
 * call to shouldTrack after trackImpression therefore depends on isTracked reading that same map.
 */
package com.application.zomato.newRestaurant.editorialReview.model

import android.text.TextUtils
import app.restaurant.collection.RestaurantTag2
import app.rv.data.ImpressionTrackable
import app.ui.spannable.MarkupParser
import app.resources3.ListUtils
import app.restaurant.info.OverviewPresenter
import app.tracking2.TrackingHelper
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData
import com.zomato.zdatakit.restaurantModals.KeyValue

class EditorialReviewSnippetData(review: EditorialReview, val trackingIndex: RestaurantTag2?) : CustomRecyclerViewData(), CustomRestaurantData, ImpressionTrackable {
    var title: String?
    var description: CharSequence?
    var backgroundImageUrl: String?
    var buttonText: String?
    var tagText: String?
    @JvmField
    val adsMetaData: ArrayList<KeyValue>?
    var productImageUrl: String? = null

    /**
     * Since init sets type to 137, the id is the string "137", so every snippet of this type
     * shares one tracking key.
     */
    fun getTrackingId() =  "" + type

    override fun shouldTrack(): Boolean {
        // This is false when there is no presenter, and also when isTracked gives null. Otherwise
        // it is the opposite of isTracked.
        return (trackingIndex as OverviewPresenter?)?.isTracked(getTrackingId())?.not() ?: false
    }

    override fun trackImpression(position: Int) {
        // Ad metadata is reported on every call, even when there is no presenter to record the
        // state.
        TrackingHelper.trackImpression(adsMetaData)
        (trackingIndex as OverviewPresenter?)?.let { presenter ->
            val trackId = getTrackingId()
            // Remember this snippet's id as already tracked
            if (presenter.trackStates == null) {
                // The map is created lazily so that put never runs on a null map.
                presenter.trackStates = HashMap()
            }
            presenter.trackStates?.put(trackId, true)
        }
    }

    init {
        type = 137
        title = review.editorialReviewCard?.title
        // If the card has no title, the header title of the first section is used, but only when
        // sections is non-empty.
        if (TextUtils.isEmpty(title) && !ListUtils.isNullOrEmpty(review.sections)) {
            title = review.sections?.get(0)?.sectionHeader?.title
        }
        // A missing bodyText is parsed as "". An empty result then falls back to the first
        // section's description.
        description = MarkupParser.parseMarkup(review.editorialReviewCard?.bodyText ?: "")
        if (TextUtils.isEmpty(description) && !ListUtils.isNullOrEmpty(review.sections)) {
            description = MarkupParser.parseMarkup(review.sections?.get(0)?.description ?: "")
        }
        backgroundImageUrl = review.editorialReviewCard?.imageUrl
        buttonText = review.editorialReviewCard?.buttonText
        tagText = review.editorialReviewCard?.tagText
        adsMetaData = review.adsMetaData
        productImageUrl = review.header?.productImageUrl
    }
}
