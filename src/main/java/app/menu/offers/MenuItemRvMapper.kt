/*
 * Contract for turning menu items and section headers into recycler rows of UniversalRvData, and
 * for supplying the view holder factories that render them. Both create methods return lists, so
 * one item or header may yield several rows; the factories receive the cart listener to pass on.
 */
package app.menu.offers

import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.TextAndColorObject
import menucart.view.model.MenuCartParams

/**
 * Maps ZMenuItems to rv data
 */
interface MenuItemRvMapper {
    fun createItemRvData(
        menuCartParams: MenuCartParams,
        item: ZMenuItem,
        counter: Int,
        items: List<ZMenuItem>
    ): List<UniversalRvData>
    fun createHeaderRvData(
        menuCartParams: MenuCartParams,
        items: List<ZMenuItem?>,
        header: TextAndColorObject?
    ): List<UniversalRvData>
    fun createViewHolderFactories(cartActionListener: CartActionListener): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
}
