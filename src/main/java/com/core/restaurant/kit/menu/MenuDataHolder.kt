package com.core.restaurant.kit.menu

import com.application.zomato.newRestaurant.models.data.v14.RestaurantMenuSectionModel

/**
 * The restaurant's image menus, handed from the restaurant page to the menu gallery it opens (set
 * just before the gallery starts; each opening overwrites it).
 */
object MenuDataHolder {
    @JvmStatic
    var menuData: List<RestaurantMenuSectionModel>? = null
}
