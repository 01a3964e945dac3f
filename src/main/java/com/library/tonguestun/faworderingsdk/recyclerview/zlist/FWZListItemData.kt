/*
 * Defines a list-row item that always reports TYPE_ZLIST_ITEM. It adds a read flag that defaults
 * to true and an untyped payload.
 */
package com.library.tonguestun.faworderingsdk.recyclerview.zlist

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.android.nitro.tablecell.ZListItemData

class FWZListItemData(
    var isRead: Boolean = true,
    val payload: Any? = null
) : ZListItemData(), RecyclerViewItemTypes {

    override fun getType() = RecyclerViewItemTypes.TYPE_ZLIST_ITEM

    var secondaryDescriptionTextType: Int = 23

}
