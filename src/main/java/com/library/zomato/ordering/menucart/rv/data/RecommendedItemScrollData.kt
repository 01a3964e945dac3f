/*
 * Describes a recommended-items list update: whether items were added, at which position, the
 * rows, and whether to scroll.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class RecommendedItemScrollData(
    val isAdded: Boolean,
    val position: Int,
    val items: List<UniversalRvData>,
    val shouldScroll: Boolean
): Serializable
