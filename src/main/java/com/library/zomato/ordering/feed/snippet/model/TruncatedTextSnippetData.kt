package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.TranslationData
import java.util.Locale

/**
 * The review text of a feed post (feed_snippet_type_6), with its optional translation toggle. Only
 * the title and the translation are parsed; isTruncated, the layout config and the post ids are
 * filled in code after parsing (FeedDataCuratorImpl).
 */
data class TruncatedTextSnippetData(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("translation_data") @Expose val translationData: TranslationData?,
    var isTruncated: Boolean = false,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, SnippetMarker, FeedPostRefs {

    /**
     * The text to show: while the translation is shown, the review translated to the device
     * language (when that translation has arrived); otherwise the title's text.
     */
    val currentReviewText: String?
        get() {
            val translated = translationData
                ?.takeIf { it.showTranslatedReview }
                ?.translations
                ?.get(Locale.getDefault().language)
                ?.reviewObj
                ?.reviewText
            return translated ?: titleData?.text
        }
}
