/*
 * Carries the display fields for a menu header row; only the name and vendor name are required,
 * and every other field defaults to null.
 */
package com.library.tonguestun.faworderingsdk.menu.rv.menuheader

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData

class MenuHeaderData(
    val name: String,
    val vendorName: String,
    val rating: RatingData? = null,
    val counterOpenStatus: String? = null,
    val servingStatusText: TextData? = null,
    val avgWaitingTime: String? = null,
    val counterStatusTextColor: ZColorData? = null,
    val counterStatusDividerBg: ColorData? = null,
    val counterTag: TagData? = null

): RecyclerViewItemTypes {
    /**
     * A fixed view type id, distinct from the ids returned by the other row classes shown here.
     */
    override fun getType() = 43708
}
