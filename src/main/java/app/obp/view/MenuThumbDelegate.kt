/*
 * Renders MenuThumbData rows. Each new view holder inflates the menu-thumb layout and binds it. It
 * also creates a MenuThumbItem that forwards interactions to the RestaurantView listener.
 */
package app.obp.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MenuThumbBinding as ItemResMenuThumbBinding
import app.restaurant.feed.MenuThumbItem
import app.restaurant.items.viewholder.MenuThumbViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData

class MenuThumbDelegate(private val restaurantInteractionListener: RestaurantView) :
    DataBindingRenderer(MenuThumbData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val textView1Binding =
            CommonUtils.inflate(parent, R.layout.item_res_menu_thumb, parent, false)
        // A separate item per holder, so rows never share one.
        val item = MenuThumbItem(restaurantInteractionListener)
        val itemResMenuThumbBinding = ItemResMenuThumbBinding.bindMenuThumb(textView1Binding)
        // The item is set on the binding before the holder is built, so the layout and
        // MenuThumbViewHolder hold the same item object.
        itemResMenuThumbBinding.setMenuThumbData(item)
        return MenuThumbViewHolder(itemResMenuThumbBinding, item)
    }
}
