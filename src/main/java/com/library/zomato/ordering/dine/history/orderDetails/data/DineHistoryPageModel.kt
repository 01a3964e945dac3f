/*
 * State for a dine history page: overlay data, an optional header, list items and pending list
 * updates. updateRvPayloads returns a copy with the new updates applied to the items and queued
 * after any that are still pending. rvPayloadsConsumed then empties that queue on the same
 * instance.
 */
package com.library.zomato.ordering.dine.history.orderDetails.data

import dine.snippet.model.DineRvUpdate
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineHistoryPageModel(
    val cyraVioData: CyraVioData,
    var pageHeaderData: Pair<ZTextData, List<ButtonData>>? = null,
    val rvItems: List<UniversalRvData> = listOf(),
    var rvPayloads: List<DineRvUpdate> = listOf()
) {
    /**
     * These flags are not constructor parameters, so every copy() starts with all three set to
     * false.
     */
    var updateCyraVio: Boolean = false
    var updatePageHeader: Boolean = false
    var updateRvItems: Boolean = false

    /**
     * Clears the queue in place, without making a copy.
     */
    fun rvPayloadsConsumed() {
        rvPayloads = listOf()
    }

    fun updateRvPayloads(newRvPayloads: List<DineRvUpdate>): DineHistoryPageModel {
        // Copying first leaves this instance's rvItems list unchanged.
        val updatedList = rvItems.toMutableList()
        val updatedPayloadList = mutableListOf<DineRvUpdate>()
        DineUtils.applyRvPayloadsToList(newRvPayloads, updatedList)
        // Pending payloads come first, then the new ones, so two calls with [a] and then [b] leave
        // [a, b] queued.
        updatedPayloadList.addAll(rvPayloads)
        updatedPayloadList.addAll(newRvPayloads)
        return this.copy(rvItems = updatedList, rvPayloads = updatedPayloadList)
    }
}
