package app.menu.promos.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.MenuPromoViewHolder
import app.ui.extensions.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.zomato.zimageloader.ZImageLoader

/**
 * Renders one promo card of the menu's promo rail (MenuPromoData) on MenuPromoViewHolder: the
 * promo's title, subtitle and image; taps and impressions go to the listener through the holder.
 * With spanCount > 1 each card takes that share of the rail's width.
 */
class MenuPromoRVDelegate(
    private val listener: MenuPromoViewHolder.MenuPromoListener?,
    private val spanCount: Int = 1
) : TrackableViewRenderer<MenuPromoData, MenuPromoViewHolder>(MenuPromoData::class.java) {

    override fun bindView(data: MenuPromoData, holder: MenuPromoViewHolder?) {
        super.bindView(data, holder)
        holder ?: return
        holder.promoData = data
        val view = holder.itemView
        ViewUtils2.setTextAndVisibility(view.findViewById<TextView>(R.id.title), data.promo.title)
        ViewUtils2.setTextAndVisibility(view.findViewById<TextView>(R.id.subtitle), data.promo.subtitle)
        view.findViewById<ImageView>(R.id.image)?.let { ZImageLoader.loadImage(it, data.promo.image) }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_promo, parent, false)
        if (spanCount > 1 && parent.width > 0) {
            view.layoutParams.width = parent.width / spanCount
        }
        return MenuPromoViewHolder(view, listener)
    }
}
