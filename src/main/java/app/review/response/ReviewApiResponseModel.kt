/*
 * Gson model of the review page response: filter info, restaurant info, snippet results, page
 * sections, postback params and a has-more flag. Every field is nullable, so a key missing from
 * the JSON leaves its field null.
 */
package app.review.response

import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/**
 * Each pageSections entry is parsed by the adapter named in ReviewItemData's JsonAdapter
 * annotation. The Expose annotations only take effect with a Gson built to exclude unexposed
 * fields.
 */
data class ReviewApiResponseModel(
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("filter_info")
        val filterInfo: SearchData.FilterInfo?,
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("restaurant_info")
        val restaurantInfo: RestaurantCompact?,
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("results")
        val results: List<SnippetResponseData>?,
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("page_sections")
        val pageSections: List<ReviewItemData>?,
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("postback_params")
        val postBackParams: String?,
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("has_more")
        val hasMore: Boolean?
)
