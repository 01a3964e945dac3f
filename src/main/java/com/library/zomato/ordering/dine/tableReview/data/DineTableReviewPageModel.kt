/*
 * Holds the table review page state as one snapshot: overlay, selected tab, tab list, action strip
 * and pending RV updates per tab. Changes come as copies, and the three flags set on a copy tell
 * the observer which parts to redraw. useTabRvPayloadsAndApply applies updates to the selected
 * tab's items and also records them in tabRvPayloads, which tabRvPayloadsConsumed empties after
 * the view has used them.
 */
package com.library.zomato.ordering.dine.tableReview.data

import dine.snippet.model.DineRvUpdate
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewPageTabData
import com.zomato.ui.android.overlay.CyraVioData

data class DineTableReviewPageModel(
    val cyraVioData: CyraVioData,
    val selectedTabPos: Int = 0,
    val tabDataList: List<DineTableReviewPageTabData> = emptyList(),
    val actionStripData: ZActionBarStripData? = null,
    val tabRvPayloads: HashMap<Int, List<DineRvUpdate>> = hashMapOf()
) {
    /**
     * These flags are not constructor properties, so copy() starts them at false on every new
     * model; callers set them inside apply on the copy.
     */
    var updateCyraVio: Boolean = false
    var updateTabDataList: Boolean = false
    var updateActionStrip: Boolean = false

    fun tabRvPayloadsConsumed() {
        tabRvPayloads.clear()
    }

    fun useTabRvPayloadsAndApply(newSelectedTabRvPayload: List<DineRvUpdate>): DineTableReviewPageModel {
        val newUpdatedTabDataList = tabDataList.toMutableList()
        // A selectedTabPos outside tabDataList gives null here, and the method returns this
        // unchanged without recording the payloads.
        val selectedTabData = tabDataList.getOrNull(selectedTabPos)

        selectedTabData?.let { existingTabData ->
            val newCurrentTabItems = selectedTabData.items.toMutableList()
            DineUtils.applyRvPayloadsToList(
                rvPayloads = newSelectedTabRvPayload,
                dataList = newCurrentTabItems
            )

            // update the existing data
            val updatedTabData = existingTabData.copy(items = newCurrentTabItems)
            newUpdatedTabDataList[selectedTabPos] = updatedTabData

            // add the update request to existing set
            val existingPayloads = tabRvPayloads[selectedTabPos] ?: emptyList()
            val mutableRvPayloads = mutableListOf<DineRvUpdate>().apply {
                addAll(existingPayloads)
                addAll(newSelectedTabRvPayload)
            }
            // The map is changed in place and passed on to the copy, so this model and the
            // returned one share it. For example, tab 1 holding [a] plus new [b] becomes [a, b].
            tabRvPayloads[selectedTabPos] = mutableRvPayloads

            return copy(
                tabDataList = newUpdatedTabDataList,
                tabRvPayloads = tabRvPayloads
            )
        }

        return this
    }
}
