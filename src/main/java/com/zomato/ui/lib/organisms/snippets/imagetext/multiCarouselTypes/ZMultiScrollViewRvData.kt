/*
 * Holds the carousel items, an auto-scroll flag and the page size; the default sectionCount of -1
 * makes MultiCarouselItemView put every item on one page.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import app.snippets.multicarousel.MultiCarouselRvDataItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZMultiScrollViewRvData(
    val data: List<MultiCarouselRvDataItem>? = null,
    var shouldAutoScroll: Boolean? = true,
    private var sectionCount: Int = -1) : UniversalRvData {
    fun getSectionCount(): Int {
        return sectionCount
    }

    fun setSectionCount(sectionCount: Int) {
        this.sectionCount = sectionCount
    }
}
