/*
 * Root Gson model of an editorial review, Serializable along with its nested types.
 * EditorialReviewSnippetData reads its card, sections, header and ad metadata. The title,
 * subtitle, know-more and footer strings start as "" but are nullable, so JSON nulls can still
 * come through.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.data.ActionButton
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.zdatakit.restaurantModals.KeyValue
import java.io.Serializable

class EditorialReview : Serializable {
    @Expose @SerializedName("title") val title: String? = ""
    @Expose @SerializedName("subtitle") val subtitle: String? = ""
    @Expose @SerializedName("know_more_text") val knowMoreText: String? = ""
    @Expose @SerializedName("footer_text") val footerText: String? = ""
    @Expose @SerializedName("header") var header: EditorialReviewHeader? = null
    /**
     * When the card text is empty, the snippet falls back to the first section's header title and
     * description.
     */
    @Expose @SerializedName("sections") var sections: ArrayList<EditorialReviewSection>? = null
    @Expose @SerializedName("credits") var credits: ArtistCredit? = null
    @Expose @SerializedName("actions") var actions: List<ActionButton>? = null
    @Expose @SerializedName("share_data") var shareData: ShareData? = null
    /**
     * The card supplies the snippet's title, body, background image, button text and tag text.
     */
    @Expose @SerializedName("card") var editorialReviewCard: EditorialReviewCard? = null
    /**
     * Sent to TrackingHelper whenever the snippet logs an impression.
     */
    @Expose @SerializedName("ads_meta_data") var adsMetaData: ArrayList<KeyValue>? = null
}
