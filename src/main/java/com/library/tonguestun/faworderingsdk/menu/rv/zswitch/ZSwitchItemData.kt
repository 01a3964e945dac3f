/*
 * Models a labelled toggle row whose checked state can change in place, with an optional
 * identifier and a search icon that is shown by default.
 */
package com.library.tonguestun.faworderingsdk.menu.rv.zswitch

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class ZSwitchItemData(val text: String,
                        var isChecked: Boolean,
                      val identifier: String? = null,
                      val isSearchIconVisible: Boolean = true
) : RecyclerViewItemTypes {
    override fun getType() = 43756
}
