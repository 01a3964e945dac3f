/*
 * Describes one popup row: its name, subtitle and cost, each as text with colour, plus top and
 * bottom separator flags that stay false unless set.
 */
package com.library.zomato.ordering.data

import com.zomato.zdatakit.restaurantModals.TextAndColorObject
import java.io.Serializable

data class GenericPopupItem(
        val subtitle: TextAndColorObject?,
        val itemName: TextAndColorObject?,
        val displayCost: TextAndColorObject?,
        val shouldShowBottomSeparator: Boolean = false,
        val shouldShowTopSeparator: Boolean = false
) : Serializable
