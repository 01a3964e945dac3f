/*
 * Concrete search-results repository: SearchResultsRepoImpl behaviour under the contract type.
 */
package d.a.a.a.w0.repo

class DefaultSearchResultsRepo : SearchResultsRepoImpl(), SearchResultsRepoContract {
}
