/*
 * Adapts MenuItemDataWithImage rows for a RecyclerView. createViewHolder inflates the image layout
 * and wires each new holder to the shared listener, and bindView lets the base renderer run first,
 * then fills the holder from the data.
 */
package app.menu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.combo.viewmodel.ItemHolder
import app.menucart.holders.MenuItemImageViewHolder
import com.library.zomato.ordering.menucart.rv.data.MenuItemDataWithImage

/**
 * Renders the dishes of a box customisation, each with its image; taps and stepper changes go to
 * the listener.
 */
class CustomisationDelegate(private val listener: MenuItemImageViewHolder.ImageClickListener) :
    TrackableViewRenderer<MenuItemDataWithImage, MenuItemImageViewHolder>(MenuItemDataWithImage::class.java) {

    override fun bindView(data: MenuItemDataWithImage, holder: MenuItemImageViewHolder?) {
        super.bindView(data, holder)
        holder?.bind(data)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own ItemHolder, while every holder shares one listener;
        // attachToRoot is false so RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_with_image, parent, false)
        return MenuItemImageViewHolder(view, ItemHolder(), listener)
    }
}
