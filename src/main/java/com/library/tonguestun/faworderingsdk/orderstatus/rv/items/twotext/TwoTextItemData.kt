/*
 * Pairs two strings with an optional payload as one recycler view row of fixed type.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.twotext

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class TwoTextItemData(
    val firstText : String,
    val secondText : String,
    val payLoad : Any? = null
): RecyclerViewItemTypes {
    override fun getType(): Int = 43725
}
