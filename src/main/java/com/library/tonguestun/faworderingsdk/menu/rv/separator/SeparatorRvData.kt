/*
 * Adapts the shared separator model to this list's item types by copying the constructor arguments
 * onto its inherited fields.
 */
package com.library.tonguestun.faworderingsdk.menu.rv.separator

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData

class SeparatorRvData(separatorType : Int = 5,
                      sidePadding: Int = 0,
                      bottomPadding: Int = 0,
                      topPadding: Int = 0
): SeparatorItemData(), RecyclerViewItemTypes {
    /**
     * With the defaults, the separator type is 5 and there is no side, top or bottom padding.
     */
    init {
        this.sidePadding = sidePadding
        this.separatorType = separatorType
        this.bottomPadding = bottomPadding
        this.topPadding = topPadding
        this.separatorType = separatorType
    }

    override fun getType() = 43707
}
