/*
 * Adds no members; it only names BaseSearchResultsRepo for this package.
 */
package d.a.a.a.w0.repo

import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo

interface SearchResultsRepoContract : BaseSearchResultsRepo
