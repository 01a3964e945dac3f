/*
 * Holds the suborder cart screen state: overlay data, list rows, bottom button and banner, plus
 * four update flags kept outside the constructor.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import dine.snippet.model.DineRvUpdate
import app.dine.suborder.cart.presenter.SuborderCartBannerData
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineSuborderCartPageModel(
    val cyraVioData: CyraVioData,
    val rvItems: List<UniversalRvData> = emptyList(),
    val bottomButtonData: DineGenericCartButtonData? = null,
    val cartButtonBanner : SuborderCartBannerData? = null
) {
    /**
     * Body properties are ignored by equals, hashCode and copy, so every copy, including one from
     * updateRvPayloads, starts with all four flags false.
     */
    var updateCyraVio = false
    var updateBottomButton = false
    var updateCartButtonBanner = false
    var updateRvItems = false

    // Returns a copy whose rv items have the given updates applied
    fun updateRvPayloads(newRvPayloads: List<DineRvUpdate>): DineSuborderCartPageModel {
        // Edits go into a fresh list, so this model's rvItems stay as they were.
        val newList = rvItems.toMutableList()
        DineUtils.applyRvPayloadsToList(newRvPayloads, newList)
        return this.copy(rvItems = newList)
    }
}
