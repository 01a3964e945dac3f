/*
 * Callbacks that a review-tag screen uses to show its empty, loading, error, snippet, header and
 * searchable-tag states. Unlike the full page contract, the error message here is non-null.
 */
package app.restaurant.callbacks

import app.restaurant.header.RestaurantHeaderViewModel
import app.restaurant.models.PhotoItemBase
import com.application.zomato.review.display.model.SearchableTag

interface ReviewTagView {
    fun showEmptyState()
    fun setLoading(isVisible: Boolean)
    fun showError(error: String)
    fun showSnippet(data: PhotoItemBase)
    fun showHeader(header: RestaurantHeaderViewModel)
    fun showSearchTags(tags: ArrayList<SearchableTag>)
}
