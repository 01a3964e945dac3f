/*
 * Holds one snapshot of the dine payment status screen (overlay, refresh loader, background,
 * header, top container, list items and bottom button), plus flags that say which parts changed.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusHeaderData
import com.library.zomato.ordering.dine.paymentStatus.domain.ZDinePaymentStatusTopContainerData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DinePaymentStatusPageModel(
    val cyraVioData: CyraVioData = DineUtils.getLoadingOverlayData(),
    val showRefreshLoader: Boolean = false,
    val pageBgColor: ZColorData? = null,
    val pageHeaderData: DinePaymentStatusHeaderData? = null,
    val topContainerData: ZDinePaymentStatusTopContainerData? = null,
    val rvItems: List<UniversalRvData> = emptyList(),
    val bottomButtonData: ButtonData? = null
) {
    /**
     * These flags sit outside the constructor, so copy() resets all of them to false and equals
     * ignores them. Each update sets only the flags for the parts it changed.
     */
    var updateRvItems: Boolean = false
    var updateOverlay: Boolean = false
    var updatePageColor: Boolean = false
    var updatePageHeader: Boolean = false
    var updateTopContainerData: Boolean = false
    var updateBottomButton: Boolean = false
}
