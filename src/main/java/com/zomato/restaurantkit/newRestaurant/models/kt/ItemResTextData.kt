/*
 * Mutable settings for one text row on the restaurant page: the text, its style, colour and
 * padding, and the truncation and expansion options.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

open class ItemResTextData(
    var text: CharSequence,
    @param:StyleRes var textViewType: Int,
    @ColorInt var textColor: Int,
    var topPadding: Int,
    var bottomPadding: Int,
    var sidePadding: Int,
    val lineSpacingExtra: Int = 0
) : CustomRestaurantData {
    var expanded: Boolean= false
    var joiningText: String? = null
    var shouldSetMovementMethod: Boolean = false
    var truncationActionText: CharSequence? = null
    var truncationLength: Int = 0
    /**
     * Starts at 126 but can be reassigned. getType returns whatever this holds, so one class can
     * serve several row types.
     */
    var dataType: Int = 126
    var gravity: Int = Gravity.START

    override fun getType() = dataType
}
