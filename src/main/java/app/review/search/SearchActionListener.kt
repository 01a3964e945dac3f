/*
 * Callbacks from a search input: a changed query, which may be null, and a clear request.
 */
package app.review.search

interface SearchActionListener {
    fun onQueryChanged(query: String?)
    fun clearSearch()
}
