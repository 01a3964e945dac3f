/*
 * Holds a review entry for the menu list with its position, tracked flag and minimum line count.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.menucart.models.MenuReviewItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class MenuReviewRVData(
        val reviewData: MenuReviewItemData,
        val index: Int,
        var tracked: Boolean = false,
        var minLinesCount: Int = 1
) : UniversalRvData
