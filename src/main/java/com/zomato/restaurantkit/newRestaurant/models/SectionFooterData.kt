package com.zomato.restaurantkit.newRestaurant.models

/**
 * The footer button under a restaurant page section (view type 110): its text and what it does.
 * No padding and no elevation unless the section asks for them.
 */
class SectionFooterData(
    val text: String?,
    val dataType: SectionFooterType
) : CustomRestaurantData {
    var topPadding: Int = 0

    var bottomPadding: Int = 0

    @get:JvmName("hasElevation")
    var hasElevation: Boolean = false

    override fun getType(): Int = CustomRestaurantData.TYPE_RESTAURANT_SECTION_FOOTER
}
