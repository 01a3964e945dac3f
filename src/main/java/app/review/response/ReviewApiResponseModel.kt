package app.review.response

import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/**
 * One reviews page: its sections, results and paging state.
 */
data class ReviewApiResponseModel(
        @d.k.e.z.a
        @d.k.e.z.c("filter_info")
        val filterInfo: SearchData.FilterInfo?,
        @d.k.e.z.a
        @d.k.e.z.c("restaurant_info")
        val restaurantInfo: RestaurantCompact?,
        @d.k.e.z.a
        @d.k.e.z.c("results")
        val results: List<SnippetResponseData>?,
        @d.k.e.z.a
        @d.k.e.z.c("page_sections")
        val pageSections: List<ReviewItemData>?,
        @d.k.e.z.a
        @d.k.e.z.c("postback_params")
        val postBackParams: String?,
        @d.k.e.z.a
        @d.k.e.z.c("has_more")
        val hasMore: Boolean?
)
