/*
 * Overlay data that can also act as a recycler item; it extends CyraVioData and sets sizeType to 4
 * when created.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.android.overlay.CyraVioData

class RvOverlayData: CyraVioData(), RecyclerViewItemTypes {


    /**
     * Runs after the CyraVioData constructor, so this value replaces any sizeType the parent set.
     */
    init {
        this.sizeType = 4
    }
    override fun getType(): Int {
        return 43755
    }
}
