/*
 * Declares how menu items and categories become recycler rows, how the menu filter config and cart
 * snippet renderers are supplied, and two checks that compare a nullable row with any other
 * object.
 */
package app.menu.offers

import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import menu.filter.MenuItemFilter
import menucart.view.model.MenuCartParams

interface MenuDataContract {
    /**
     * categoryMap maps a category key to a name and the set of item ids in it.
     */
    fun buildRvData(
        itemMap: Map<String, ZMenuItem>,
        categoryMap: Map<String, Pair<String, Set<String>>>,
        menuCartParams: MenuCartParams,
        headerTag: String?
    ): List<UniversalRvData>

    fun getMenuConfig(): MenuItemFilter

    /**
     * The list is contravariant, so callers can add renderers to it, but anything read back from
     * it is typed only as Any?.
     */
    fun buildCartSnippets(cartListener: MenuListenerContract): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>

    fun isItemSame(itemA: UniversalRvData?, itemB: Any?): Boolean
    fun shouldUpdateItem(itemA: UniversalRvData?, itemB: Any?): Boolean
}
