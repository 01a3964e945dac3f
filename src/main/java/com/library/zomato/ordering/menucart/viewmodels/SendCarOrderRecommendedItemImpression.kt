package com.library.zomato.ordering.menucart.viewmodels

import d.k.d.j.e.k.r0
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * Debounces impression tracking, so a cancelled job tracks nothing.
 */
suspend fun CartFragmentViewModel.sendCarOrderRecommendedItemImpression(oldPosition: Int, newPosition: Int) {
    delay(1000L)
    if (coroutineContext[Job]?.isActive == false) return

    // End of the visible range: the larger of the two positions.
    var pos1 = r0.N4(oldPosition > newPosition, oldPosition)
    if (pos1 == null) {
        pos1 = newPosition
    }

    // Start of the visible range: the smaller of the two positions.
    var pos2 = r0.N4(oldPosition > newPosition, newPosition)
    if (pos2 == null) {
        pos2 = oldPosition
    }
    // The range is half-open, so positions 2 and 5 track items 2, 3 and 4, and a start past the
    // end is not checked here.
    if (pos2 < 0 || pos1 > (cartRepo.recommendedItems?.size ?: 0)) {
        return
    }

    val sublist = cartRepo.recommendedItems?.subList(pos2, pos1)
    sublist?.forEachIndexed { index, impressionItem ->
        trackSuperAddOnImpression(
            item = impressionItem.orderItem,
            position = pos2 + index,
            currentCartPage = cartRepo.recommendedItems?.size
        )
    }
}
