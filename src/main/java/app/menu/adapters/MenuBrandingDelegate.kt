/*
 * Shows the menu branding row. bindView copies text and image into the separate MenuBrandingData
 * type used by MenuBrandingViewHolder.bind, and skips binding when the holder is null.
 * createViewHolder inflates the item_menu_footer layout for that holder.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.ordering.viewholder.MenuBrandingViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuBrandingData

class MenuBrandingDelegate : TrackableViewRenderer<MenuBrandingData, MenuBrandingViewHolder>(
    MenuBrandingData::class.java
) {

    /**
     * Binds the data with view holder.
     */
    override fun bindView(
        data: MenuBrandingData,
        viewHolder: MenuBrandingViewHolder?
    ) {
        super.bindView(data, viewHolder)
        // The two MenuBrandingData classes share a simple name, so the target type is written with
        // its full package.
        viewHolder?.bind(com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.MenuBrandingData(
            data.text, data.image
        ))
    }

    /**
     * Creates ViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_menu_footer, parent, false)
        return MenuBrandingViewHolder(itemView)
    }
}
