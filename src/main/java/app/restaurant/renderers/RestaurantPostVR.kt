/*
 * Renders restaurant post rows with a title, a date and one tag. The post layout is inflated into
 * a title/tag/date holder, and bindView fills it after the base bind.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.TitleTagDateViewHolder
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemRendererData
import com.zomato.ui.lib.data.text.ZTextData

class RestaurantPostVR : TrackableViewRenderer<RestaurantPostItemRendererData, TitleTagDateViewHolder>(RestaurantPostItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
            LayoutInflater.from(parent.context).inflate(R.layout.item_res_post_layout, parent, false).let { TitleTagDateViewHolder(it) }

    override fun bindView(data: RestaurantPostItemRendererData, holder: TitleTagDateViewHolder?) {
        super.bindView(data, holder)
        holder?.apply {
            data.apply {
                // A null post item leaves all three views untouched, so a reused holder keeps its
                // earlier text.
                restaurantPostItemData?.let {
                    // The title uses type 13 in the primary color, and the date below uses type 12
                    // in the secondary color.
                    titleView.setTextData(ZTextData.create(13, it.title, attrResId = android.R.attr.textColorPrimary))
                    dateView.setTextData(ZTextData.create(12, it.date, attrResId = android.R.attr.textColorSecondary))
                    // Only the first tag is shown. A null or empty tag list passes null to
                    // setTagData.
                    tagView?.setTagData(it.tags?.firstOrNull())
                }
            }
        }
    }
}
