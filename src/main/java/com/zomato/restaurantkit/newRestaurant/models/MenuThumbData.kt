package com.zomato.restaurantkit.newRestaurant.models

/**
 * A menu section of the restaurant page as a strip of page thumbnails (view type 104): the thumb
 * image urls, and the full menu page urls and titles that line up with them index for index.
 * Editing is off; the top spacing is the between padding unless asked for.
 */
class MenuThumbData(
    val title: String?,
    val imageUrls: List<String?>?,
    val menus: Array<String?>?,
    val titles: Array<String?>?
) : CustomRestaurantData {
    val isEditEnabled: Boolean = false

    val isTopPadding: Boolean = false

    @get:JvmName("isBottomPadding")
    var bottomPadding: Boolean = false

    override fun getType(): Int = CustomRestaurantData.TYPE_RESTAURANT_MENU_THUMB
}
