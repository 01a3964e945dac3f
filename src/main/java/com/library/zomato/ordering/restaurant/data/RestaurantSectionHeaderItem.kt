/*
 * A header text element that inherits all of ButtonData and adds nothing.
 */
package com.library.zomato.ordering.restaurant.data

import com.zomato.ui.lib.data.button.ButtonData

open class RestaurantSectionHeaderItem : ButtonData()
