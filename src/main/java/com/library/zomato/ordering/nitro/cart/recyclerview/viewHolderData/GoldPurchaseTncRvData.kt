/*
 * Wraps gold purchase terms data and a mutable selected flag as a list item whose getType always
 * returns the constant 47.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData

import com.library.zomato.ordering.menucart.gold.data.GoldPurchaseTncData
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldPurchaseTncRvData(val data: GoldPurchaseTncData, var selected: Boolean) : CustomRecyclerViewData(), UniversalRvData {
    override fun getType(): Int {
        return 47
    }
}
