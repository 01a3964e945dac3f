/*
 * Callback for a submitted search query, carrying the query text and a data source string.
 */
package app.map

interface SearchQueryCallback {
    fun onSearchQuerySubmitted(searchQuery: String, dataSource: String)
}
