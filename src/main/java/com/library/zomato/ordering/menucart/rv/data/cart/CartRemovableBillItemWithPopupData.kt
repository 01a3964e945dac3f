/*
 * Carries the same fields as CartRemovableBillItemData plus a nullable PopupObject; the two
 * classes share only UniversalRvData, so handling one does not cover the other.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartRemovableBillItemWithPopupData(
    val title: String,
    val cost: String,
    val titleColor: Int,
    val costColor: Int,
    val removeText: String,
    val actionTextColor: Int,
    val billItemType: String,
    val added: Boolean,
    val popupObject: PopupObject?,
    val bgColor: Int
) : UniversalRvData
