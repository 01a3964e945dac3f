/*
 * Wraps a possibly null GoldCardData as a list row of type 1009.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem
import com.zomato.zdatakit.restaurantModals.GoldCardData

class GoldCardItem(val data: GoldCardData?) : TypedItem {
    override fun getType(): Int {
        return 1009
    }

}
