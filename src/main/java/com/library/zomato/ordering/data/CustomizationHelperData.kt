/*
 * Holds an item id plus optional category, menu, box, rank and colour details as one
 * Java-serializable value.
 */
package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * Unlike its neighbours it has no Gson annotations; itemId defaults to empty and action to 0.
 */
data class CustomizationHelperData(
    val itemId: String = "",
    val categoryId: String? = null,
    internal val menuName: String? = null,
    internal val categoryName: String? = null,
    val boxDetails: BoxDetails? = null,
    val action: Int = 0,
    val positionInRail: Int? = null,
    val trackingDishType: String? = null,
    val rank: Int? = null,
    val customisationBottomSheetColorConfig: CustomisationBottomSheetColorConfig? = null
) : Serializable
