package app.restaurant.models

import app.recyclerview.core.TypedItem
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

// flags is accepted by the constructor but not kept
class RestaurantItem(
    val res: RestaurantCompact,
    flags: Int
) : TypedItem {
    /**
     * View type 532; must differ from other TypedItem types.
     */
    companion object {
        const val TYPE = 532
    }

    override fun getType(): Int = TYPE
}
