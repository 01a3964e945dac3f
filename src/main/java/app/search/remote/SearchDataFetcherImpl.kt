/*
 * Reuses SearchResultsRepoImpl as the default fetcher by adding the SearchDataFetcher marker.
 */
package app.search.remote

import d.a.a.a.w0.repo.SearchResultsRepoImpl

class SearchDataFetcherImpl : SearchResultsRepoImpl(), SearchDataFetcher
