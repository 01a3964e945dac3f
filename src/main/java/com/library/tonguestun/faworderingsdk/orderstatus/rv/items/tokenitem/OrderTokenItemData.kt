/*
 * Carries a building's name, address and token number for one recycler view row, plus an optional
 * payload and an image flag.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.tokenitem

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class OrderTokenItemData(
    val buildingName : String,
    val buildingAddress : String,
    val tokenNumber : String,
    val payload: Any? = null,
    val shouldShowCafeImage : Boolean = false
    ): RecyclerViewItemTypes {
    override fun getType(): Int = 43724
}
