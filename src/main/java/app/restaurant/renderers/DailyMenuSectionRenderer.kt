/*
 * Creates view holders for DailyMenuSectionData rows. It inflates item_daily_menu_section and
 * binds a fresh DailyMenuSectionItem view model to the layout's binding. Then it hands the view,
 * binding and view model together to a DailyMenuSectionViewHolder. Each created holder gets its
 * own view model.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.feed.DailyMenuSectionItem
import app.restaurant.items.viewholder.DailyMenuSectionViewHolder
import app.ui.binding2.DailyMenuSectionBinding
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData

class DailyMenuSectionRenderer : DataBindingRenderer(DailyMenuSectionData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = CommonUtils.inflateView(parent, R.layout.item_daily_menu_section,
                parent, false)
        val itemDailyMenuSectionBinding = DailyMenuSectionBinding.bind(itemView)
        val viewModel = DailyMenuSectionItem()
        // The view model is set before the holder is built, so the holder receives a binding
        // already wired to it.
        itemDailyMenuSectionBinding.setItem(viewModel)
        return DailyMenuSectionViewHolder(itemView, itemDailyMenuSectionBinding, viewModel)
    }
}
