/*
 * Results for handleActionResult; PageLoadedResult carries the loaded order page data.
 */
package app.dine.history.actions

import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData

sealed class DineHistoryResult {
    class PageLoadedResult(val pageData: DineHistoryOrderPageData) : DineHistoryResult()
}
