/*
 * Pairs an optional GoldActionData with resId and the userGold flag.
 */
package com.library.zomato.ordering.menucart.gold.data

class GoldActionWithTrackingData(
    val resId: Int,
    val userGold: Boolean,
    val data: GoldActionData?
)
