/*
 * Renders a restaurant event card. createViewHolder inflates the events layout into a
 * ResEventItemVH with the optional listener. bindView sets margins from the item's layout config,
 * attaches a click listener, then fills the title, date, subtitle, image and tags. The subtitle,
 * image and tag views are shown or hidden on every bind, so a recycled holder does not keep the
 * previous event's state.
 */
package app.restaurant.renderers

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.ViewUtils
import app.restaurant.ui.EventClickListener
import app.resources3.ResourceUtils
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemRendererData
import com.application.zomato.newRestaurant.viewholders.ResEventItemVH
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

class EventItemRenderer(val listener: ResEventItemVH.Listener?) : TrackableViewRenderer<RestaurantEventItemRendererData, RecyclerView.ViewHolder>(RestaurantEventItemRendererData::class.java) {
    override fun bindView(data: RestaurantEventItemRendererData, viewHolder: RecyclerView.ViewHolder?) {
        // The cast is nullable: a null holder turns every later step into a no-op, though the base
        // bind still receives the null.
        val resEventItemVH = viewHolder as ResEventItemVH?
        super.bindView(data, resEventItemVH)
        resEventItemVH?.itemView?.let { itemView ->
            itemView.apply {
                // New ConstraintLayout params replace the old ones on each bind. The four margins
                // are dimension resource ids resolved to pixels, so layoutConfigData must hold
                // valid dimension ids.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = ResourceUtils.getDimensionPixelOffset(data.layoutConfigData.marginStart)
                    rightMargin = ResourceUtils.getDimensionPixelOffset(data.layoutConfigData.marginEnd)
                    topMargin = ResourceUtils.getDimensionPixelOffset(data.layoutConfigData.marginTop)
                    bottomMargin = ResourceUtils.getDimensionPixelOffset(data.layoutConfigData.marginBottom)
                }
            }
            // The click listener receives the whole renderer data, not only the event item, and it
            // is attached even when restaurantEventItemData is null.
            resEventItemVH.itemView.setOnClickListener(
                EventClickListener(
                    resEventItemVH,
                    data))
            // When the event item is null, the texts, image and tags keep whatever the recycled
            // holder showed before.
            data.restaurantEventItemData?.let {
                ViewUtils.setTextData(resEventItemVH.titleText, ZTextData.create(
                    24, it.title,
                    colorAttr = android.R.attr.textColorPrimary))
                ViewUtils.setTextData(resEventItemVH.timingsText, ZTextData.create(
                    12, it.date,
                    color = R.color.sushi_indigo_300))
                // Visibility is set in both branches. For example, a holder that showed a subtitle
                // is hidden again when the new event's subtitle is null.
                if (it.subtitle != null) {
                    resEventItemVH.subtitleText.visibility = View.VISIBLE
                    ViewUtils.setTextData(resEventItemVH.subtitleText, ZTextData.create(
                        24, it.subtitle,
                        colorAttr = android.R.attr.textColorPrimary))
                } else {
                    resEventItemVH.subtitleText.visibility = View.GONE
                }
                // A null image object and a null url both hide the image view. Any non-null url
                // shows the view and is loaded into it.
                val url = it.image?.url
                if (url == null) {
                    resEventItemVH.eventImage.visibility = View.GONE
                } else {
                    resEventItemVH.eventImage.visibility = View.VISIBLE
                    ZImageLoader.loadUrl(resEventItemVH.eventImage, url)
                }
                val tags = it.tags
                // Null or empty tags hide the tag list. A non-empty list sets tags and shows the
                // view again, since recycled holders may have been hidden.
                if (tags.isNullOrEmpty()) {
                    resEventItemVH.eventTags.visibility = View.GONE
                } else {
                    resEventItemVH.eventTags.visibility = View.VISIBLE
                    // The holder's tag adapter is reused across binds and receives the new list
                    // each time.
                    resEventItemVH.adapter.submitItems(tags)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ResEventItemVH(
            CommonUtils.inflateView(parent, R.layout.res_item_events_layout, parent, false),
            listener
        )
    }
}
