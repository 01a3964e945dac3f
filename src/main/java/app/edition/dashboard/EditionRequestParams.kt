/*
 * Mutable paging and filter state, every field nullable, which PaginationCallbacks copies into
 * each next-page request.
 */
package app.edition.dashboard

/**
 * Request params model.
 */
class EditionRequestParams {
    var hasMore: Boolean? = null
    var page: Int? = null
    var tabId: String? = null
    var sectionId: String? = null
    var cityId: String? = null
    var searchText: String? = null
}
