/*
 * A list row with a title, one required checkable option and an optional second one.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartExtrasData(
        val title: String,
        val extraData1: CartExtraData,
        val extraData2: CartExtraData?
) : UniversalRvData {

    /**
     * Each option has an int id, a title, an optional subtitle and its checked state.
     */
    class CartExtraData(val id: Int,
                        val title: String,
                        val subtitle: String?,
                        val isChecked: Boolean
    )
}
