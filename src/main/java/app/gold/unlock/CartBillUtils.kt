package app.gold.unlock

import app.feature.horizontaloverlay.HorizontalListRenderer
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillProgressData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Returns a [CartBillProgressData] insertion at the index of the first [CartBillItemData]
 * when [items] does not contain a [CartBillProgressData] yet.
 */
fun insertBillProgress(
    items: List<UniversalRvData>?,
): List<Pair<Int, UniversalRvData>> {
    if (items == null) {
        return emptyList()
    }
    val out = mutableListOf<Pair<Int, UniversalRvData>>()

    // An existing progress row means the insertion was already made, so nothing is returned and no
    // second row appears.
    if (!items.hasNoBillProgress()) {
        return out
    }

    val billItemIndex = findCartBillItemIndex(items)
    // Without a bill item there is no anchor, so the list stays empty.
    if (billItemIndex != -1) {
        // Inserting at the first bill item's index pushes that item down one place, so the
        // progress row lands directly above it.
        out.add(billItemIndex to CartBillProgressData())
    }

    return out
}

/**
 * Finds the index of the first [CartBillItemData] in [items], or -1 if none exists.
 */
fun findCartBillItemIndex(items: List<UniversalRvData>): Int {
    // Only the first match counts; for example [header, bill, bill] gives 1.
    items.forEachIndexed { index, item ->
        if (item is CartBillItemData) {
            return index
        }
    }
    return -1
}

/**
 * Wraps the result of [updateItemStates] in a single
 * [DealsCartViewModel.CartUpdate.CartHeaderRvData] update.
 */
fun buildStateChange(
    itemData: MealBookDateTimeVM.Companion.ItemData,
    existingItems: List<UniversalRvData>?,
): List<DealsCartViewModel.CartUpdate> {
    val cartUpdates = mutableListOf<DealsCartViewModel.CartUpdate>()

    // The header update carries rail payloads, not whole rows; each pair is (rail row index,
    // payload).
    val items = updateItemStates(itemData, existingItems)

    // build header data
    cartUpdates.add(
        DealsCartViewModel.CartUpdate.CartHeaderRvData(
            items = items
        )
    )

    return cartUpdates
}

/**
 * Builds a horizontal-rail partial-update payload for the selection state.
 *
 * Only the two affected items are updated in place:
 * - the item currently in state 300 -> state 200
 * - [itemData] -> state 300
 *
 * Payload format:
 * `Pair<selectedHorizontalRvIndex, HorizontalListRenderer.RailPayload.CustomPayload>`
 *
 * Where:
 * - `selectedHorizontalRvIndex` points to the `HorizontalRvData` row in the cart list.
 * - the payload index is the position inside `HorizontalRvData.horizontalListItems`.
 */
fun updateItemStates(
    itemData: MealBookDateTimeVM.Companion.ItemData,
    existingItems: List<UniversalRvData>?,
): List<Pair<Int, Any?>> {
    if (existingItems == null) {
        return emptyList()
    }
    val partialUpdate = mutableListOf<Pair<Int, Any?>>()
    val indexList = mutableListOf<Pair<Int, Any?>>()

    // Locate horizontal rail row in top-level cart list.
    // Its index will be used as the first payload argument.
    val horizontalRvIndex = findHorizontalRvIndex(existingItems)
    // If no rail exists the index is -1, getOrNull yields null and the result stays empty.
    val horizontalRvData = existingItems.getOrNull(horizontalRvIndex) as? HorizontalRvData
    horizontalRvData?.horizontalListItems?.let { items ->
        val selectedCouponIndex = items.indexOfFirst {
            (it as? MealBookDateTimeVM.Companion.ItemData)?.currentState == 300
        }
        // When no item is in state 300 the index is -1, getOrNull returns null and no deselect
        // entry is added.
        items.getOrNull(selectedCouponIndex).let {
            (it as? MealBookDateTimeVM.Companion.ItemData)?.let {
                it.currentState = 200
                indexList.add(selectedCouponIndex to it)
            }
        }

        // Mark the clicked item as the new selection.
        val newSelectedCouponIndex = items.indexOf(itemData)
        // Deselecting first means clicking the already selected item yields two entries for one
        // index, ending in state 300.
        itemData.currentState = 300
        indexList.add(newSelectedCouponIndex to itemData)
    }

    // Convert index-based updates into rail-aware custom payloads.
    indexList.apply {
        forEach {
            partialUpdate.add(
                horizontalRvIndex to
                    HorizontalListRenderer.RailPayload.CustomPayload(
                        it.first,
                        it.second,
                    ),
            )
        }
    }

    return partialUpdate
}

/**
 * True for an empty list as well, so an empty list counts as having no progress row.
 */
fun List<UniversalRvData>.hasNoBillProgress() = all { it !is CartBillProgressData }

/**
 * Returns the indexes from one before the first [CartBillItemData] to one after the last
 * [CartBillItemData], when [newItems] has no [CartBillProgressData].
 */
fun getBillIndexRange(newItems: List<UniversalRvData>?): List<Int> {
    if (newItems == null) {
        return emptyList()
    }
    val arr = mutableListOf<Int>()

    // The range is only wanted before a progress row exists, matching the check in
    // insertBillProgress.
    if (!newItems.hasNoBillProgress()) {
        return arr
    }

    var start = findCartBillItemIndex(newItems)
    var end = findLastCartBillItemIndex(newItems)

    // Bill items at 2..4 give the range 1..5. A bill item at index 0 makes start -1, and the last
    // list item makes end one past the list size; neither is clamped.
    if (start != -1 && end != -1) {
        start--
        end++
        for (i in start..end) arr.add(i)
    }

    return arr
}

/**
 * Finds the index of the last [CartBillItemData] in [items], or -1 if none exists.
 */
private fun findLastCartBillItemIndex(items: List<UniversalRvData>): Int {
    var lastIndex = -1
    items.forEachIndexed { index, item ->
        if (item is CartBillItemData) {
            lastIndex = index
        }
    }
    return lastIndex
}

/**
 * Finds the index of the first [HorizontalRvData] in [items], or -1 if none exists.
 */
fun findHorizontalRvIndex(items: List<UniversalRvData>): Int {
    items.forEachIndexed { index, item ->
        if (item is HorizontalRvData) {
            return index
        }
    }
    return -1
}
