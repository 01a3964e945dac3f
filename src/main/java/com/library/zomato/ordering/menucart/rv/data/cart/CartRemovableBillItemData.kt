/*
 * Holds the text, Int colours and added flag for one removable bill line as an immutable
 * UniversalRvData row.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartRemovableBillItemData(
        val title: String,
        val cost: String,
        val titleColor: Int,
        val costColor: Int,
        val removeText: String,
        val actionTextColor: Int,
        val billItemType: String,
        val added: Boolean,
        val bgColor: Int) :
        UniversalRvData
