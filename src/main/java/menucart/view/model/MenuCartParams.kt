/*
 * Carries the menu state that the menu builders read together. Only talraTec and colorConfig can
 * be reassigned after construction.
 */
package menucart.view.model

import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.MenuFilter
import com.library.zomato.ordering.menucart.models.OrderType

class MenuCartParams(
    val data: ZMenuInfo,
    val cartItems: HashMap<String, ArrayList<OrderItem>?>?,
    val menuFilter: MenuFilter?,
    val orderType: OrderType,
    val isMenuOpen: Boolean,
    val goldState: GoldState?,
    val menuItems: Map<String, ZMenuItem>?,
    var talraTec: TalraTecResponse?,
    var colorConfig: MenuColorConfig?
) {
    /**
     * Keeps the order of slugs, and a slug with no exact, case-sensitive match is skipped. For
     * example, slugs [a, x, a] with tags a and b give [a, a]. Null slugs or null foodTags give an
     * empty list.
     */
    fun findFoodTagsBySlugs(slugs: List<String>?): List<FoodTag> =
            buildList {
                slugs?.forEach { slug ->
                    data.foodTags?.find { tag -> tag.slug.equals(slug, ignoreCase = false) }?.also { add(it) }
                }
            }
}
