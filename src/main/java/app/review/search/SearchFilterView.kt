/*
 * Contract for a filter view that reports its query and selection state and accepts preselected
 * tags.
 */
package app.review.search

import com.application.zomato.review.display.model.SearchableTag

interface SearchFilterView {
    fun getSearchQuery(): String
    fun hasSelection(): Boolean
    fun setSelectedTags(tags: ArrayList<SearchableTag>?)
}
