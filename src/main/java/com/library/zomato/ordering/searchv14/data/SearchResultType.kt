package com.library.zomato.ordering.searchv14.data

import d.a.a.a.w0.api.SearchApi

/**
 * The kind of search result page: each asks for its results at its own endpoint (the plain
 * search, or the healthy-dishes page).
 */
enum class SearchResultType(val url: String) {
    GENERIC(SearchApi.searchResultsUrl),
    HEALTHY_MEALS(SearchApi.healthyDishesUrl)
}
