/*
 * Holds what one recycler view row needs to show an order's counter status: image, status texts,
 * timer values and whether the timer counts up.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SnippetOrderCounterStatusData(
    val orderImageUrl: String? = null,
    val isOrderStatusAnimation: Boolean = false,
    val orderStatusTitle: ZTextData? = null,
    val statusSubTitle: ZTextData? = null,
    val counterOrderStatusTimeTitle: ZTextData? = null,
    val counterOrderTimeText: ZColorData? = null,
    var counterOrderTime: Int = 0,
    var maxPreparationTime: Int = 0,
    val isIncreasingTimer: Boolean = true,
    val orderStatus: String? = null,
    var isTimerExceedCallbackRequired: Boolean = false
) : UniversalRvData {
    /**
     * Example: counterOrderTime 0 gives true; 90 with an increasing timer gives false; 90 with a
     * decreasing timer gives true.
     */
    init {
        // The passed flag is replaced by one derived from the timer state
        isTimerExceedCallbackRequired = counterOrderTime <= 0 || !isIncreasingTimer
    }
}
