/*
 * Turns a sub-order toggle and the current page model into the list updates to apply.
 */
package app.dine.history.actions

import dine.snippet.model.DineRvUpdate
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel

interface DineHistoryItemMapper {
    fun map(action: SubOrderAction.SubOrderToggle, currentPageModel: DineHistoryPageModel): List<DineRvUpdate>
}
