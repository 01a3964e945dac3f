package app.menu.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.combo.viewmodel.ItemHolder
import app.menucart.holders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/**
 * Renders a menu's dish row without an image (MenuItemData; the dish with its image is CustomisationDelegate's
 * MenuItemDataWithImage); taps, customisation and stepper changes go to the listener through the holder.
 */
class CrystalTextViewSnippetType34Delegate(private val listener: MenuItemViewHolder.MenuItemListener) :
    TrackableViewRenderer<MenuItemData, MenuItemViewHolder>(MenuItemData::class.java) {

    override fun bindView(data: MenuItemData, holder: MenuItemViewHolder?) {
        super.bindView(data, holder)
        holder?.bind(data)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_without_image, parent, false)
        return MenuItemViewHolder(view, ItemHolder(), listener)
    }
}
