/*
 * Holds one snapshot of the checkout cart page: overlay, header, list items and the list updates
 * not yet consumed. Changes come back as new copies, and callers set the three update flags to
 * mark which parts a snapshot changed.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import dine.snippet.model.DineRvUpdate
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineCheckoutCartPageModel(
    val cyraVioData: CyraVioData,
    var pageHeaderData: ZDineGradientBannerData? = null,
    val rvItems: List<UniversalRvData> = emptyList(),
    var rvPayloads: List<DineRvUpdate> = emptyList(),
) {
    /**
     * These flags sit outside the constructor, so copy() resets them to false on every new model.
     */
    var updateCyraVio = false
    var updatePageHeader = false
    var updateRvItems = false

    /**
     * Empties the payloads in place; until this runs, each updateDataRvPayloads call appends to
     * them.
     */
    fun rvDataPayloadConsumed() {
        rvPayloads = emptyList()
    }

    fun updateDataRvPayloads(
        newRvPayloads: List<DineRvUpdate>
    ):  DineCheckoutCartPageModel {
        val updatedRvItems = rvItems.toMutableList()
        val combinedRvPayloads = mutableListOf<DineRvUpdate>()

        // The payloads are applied to a copied list, so this model's rvItems stay unchanged. Older
        // payloads come before newer ones: [a] plus [b, c] gives [a, b, c].
        DineUtils.applyRvPayloadsToList(newRvPayloads, updatedRvItems)
        combinedRvPayloads.addAll(rvPayloads)
        combinedRvPayloads.addAll(newRvPayloads)

        return this.copy(
            rvItems = updatedRvItems,
            rvPayloads = combinedRvPayloads,
        )
    }

}
