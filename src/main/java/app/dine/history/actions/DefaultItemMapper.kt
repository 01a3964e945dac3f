/*
 * Converts a sub-order header toggle into list updates for the rows beneath that header. Expanding
 * asks the curator for the group's sub-order, bill-item and invoice rows and emits one
 * ItemListChange just after the header. Collapsing emits one ItemMove whose target is a row count
 * that mirrors what the curator emits. Both paths need the header's networkData to hold the
 * DineCheckoutCartUserSuborders group.
 */
package app.dine.history.actions

import dine.snippet.model.DineRvUpdate
import com.library.zomato.ordering.dine.commons.DineCheckoutCartUserSuborders
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DefaultItemMapper(
    private val curator: DineHistoryCurator,
) : DineHistoryItemMapper {

    override fun map(action: SubOrderAction.SubOrderToggle, currentPageModel: DineHistoryPageModel): List<DineRvUpdate> {

        // Updates start one past the header: a header at position 4 yields updates at position 5.
        var currentAdapterPosition = action.position
        // Headers built by fromCartSuborders carry their group as networkData; any other
        // networkData ends the mapping with an empty update list.
        val headerData = action.headerData
        // 1. Safe Cast & Null Check
        val subOrderHeaderData = headerData.networkData as? DineCheckoutCartUserSuborders
            ?: return emptyList()

        // isExpanded is the header's state before the tap, so true collapses the group and false
        // expands it.
        return if (action.isExpanded) {
            collapseSections(subOrderHeaderData, ++currentAdapterPosition )
        } else {
            expandSections(subOrderHeaderData, ++currentAdapterPosition )
        }
    }

    /**
     * fromPosition is the first child row, and toPosition is the child-row count returned by
     * calculateWidgetSize.
     */
    private fun collapseSections(
        subOrderData: DineCheckoutCartUserSuborders,
        startingAdapterPosition: Int,
    ): List<DineRvUpdate> = listOf(
        DineRvUpdate.ItemMove(
            fromPosition = startingAdapterPosition,
            toPosition = calculateWidgetSize(subOrderData)
        )
    )

    private fun expandSections(
        subOrderData: DineCheckoutCartUserSuborders,
        startingAdapterPosition: Int,
    ): List<DineRvUpdate> {
        // Rows are gathered in the same order buildItems uses, so the expanded group matches a
        // full reload.
        val listToExpand = mutableListOf<UniversalRvData>()

        // 2. Delegate Rendering Logic to the Curator
        var currentAP = startingAdapterPosition

        // Phase: Sub Orders
        subOrderData.subOrderSection?.forEach {
            listToExpand.addAll(curator.buildSubOrder(it))
        }

        // Phase: Bill Items (Inner Order Summary)
        subOrderData.billItems?.let {
            listToExpand.addAll(curator.buildBillItems(it))
        }

        // Phase: Invoice Details (Footer)
        subOrderData.invoiceDetails?.let {
            listToExpand.addAll(curator.buildInvoiceDetails(it))
        }

        // All child rows go out as one change at the row after the header; a group with no
        // sections sends an empty item list.
        return listOf(
            DineRvUpdate.ItemListChange(
                position = currentAP,
                items = listToExpand
            )
        )
    }

    /**
     * Counts the items that the expanded sub-orders occupy in the list.
     */
    private fun calculateWidgetSize(data: DineCheckoutCartUserSuborders): Int {
        // Example: one section with a header and dishes [a, null, b], three bill items, and
        // invoice details gives 1 + 2 + 3 + 2 = 8.
        var count = 0

        // 1. Sub Orders logic (Header + Items or just Items)
        data.subOrderSection?.forEach { section ->
            // Matches ZDineMenuSubOrderHeaderData.buildWithDefaults
            if (section.headerData != null) count++

            // Matches section.dishes?.forEach { add(...) }
            section.dishes?.let { dishes ->
                count += dishes.count { it != null }
            }
        }

        // 2. Bill Items logic
        data.billItems?.let {
            count += it.size
        }

        // 3. Invoice Details logic (1 separator + 1 details)
        if (data.invoiceDetails != null) {
            count += 2
        }

        return count
    }
}
