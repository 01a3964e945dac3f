/*
 * Binds one promo tag of the promo rail: the holder keeps the data, and the tag view shows the tag
 * with a fixed mini spacing. The row's padding comes from the layout config's dimension resources,
 * which a local helper resolves to pixels.
 */
package app.menu.rv.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.MenuPromoV2ViewHolder
import app.resources3.ResourceUtils
import com.library.zomato.ordering.data.MenuPromoV2Data
import com.library.zomato.ordering.views.ZUniversalTagView

/**
 * Renders one promo tag of the menu's promo rail (MenuPromoV2Data) on MenuPromoV2ViewHolder,
 * padded by the row's layout config.
 */
class PromoTagsVR : TrackableViewRenderer<MenuPromoV2Data, MenuPromoV2ViewHolder>(MenuPromoV2Data::class.java) {

    override fun bindView(data: MenuPromoV2Data, holder: MenuPromoV2ViewHolder?) {
        super.bindView(data, holder)
        holder ?: return
        holder.promoData = data
        holder.itemView.findViewById<ZUniversalTagView>(R.id.tagView)
            ?.bindTag(data.tagData, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
        val config = data.layoutConfigData
        // All four sides are set on every bind, so a recycled row drops the padding of the
        // previous tag.
        holder.itemView.setPadding(
            pixels(config.paddingStart), pixels(config.paddingTop), pixels(config.paddingEnd), pixels(config.paddingBottom)
        )
    }

    /**
     * The config holds dimension resource ids, not pixels, and null or 0 means no padding; a
     * config with only paddingStart set gives that offset at the start and 0 on the other three
     * sides.
     */
    private fun pixels(dimenRes: Int?): Int =
        if (dimenRes == null || dimenRes == 0) 0 else ResourceUtils.getDimensionPixelOffset(dimenRes)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = MenuPromoV2ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_promo_tag, parent, false)
    )
}
