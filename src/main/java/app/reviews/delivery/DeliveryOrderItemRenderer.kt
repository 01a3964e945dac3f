/*
 * Renders delivery-order rows in a RecyclerView. createViewHolder inflates the row layout and
 * wraps it in a DeliveryOrderViewHolder carrying the click listener. bindView fills that holder
 * from DeliveryOrderItemRendererData: it sets the three text views, shows the rating bar only when
 * the item has a rating snippet, and attaches a new DeliveryOrderClickListener for the item.
 */
package app.reviews.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.reviews.AppLayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.text.ViewUtils2
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DeliveryOrderItemRenderer(private val listener: DeliveryOrderViewHolder.OnDeliveryOrderClickListener?): TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(DeliveryOrderItemRendererData::class.java)  {
    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // Data of any other type throws ClassCastException; a wrong holder type does the same on
        // the next line.
        val itemData = data as DeliveryOrderItemRendererData?
        val viewHolder = holder as DeliveryOrderViewHolder?
        super.bindView(data, viewHolder)
        // When deliveryOrderItemData is null the row's views are hidden and its click listener
        // cleared, so a recycled holder does not show its previous item.
        itemData?.deliveryOrderItemData?.let {
            viewHolder?.infoTitleView?.let { itView ->
                ViewUtils2.setTextData(itView, it.infoTitle)
            }
            viewHolder?.titleView?.let { itView ->
                ViewUtils2.setTextData(itView, it.title)
            }
            viewHolder?.subtitleView?.let { itView ->
                ViewUtils2.setTextData(itView, it.subtitle)
            }
            // The rating bar is made non-clickable and is only shown or hidden by whether a rating
            // snippet exists.
            viewHolder?.ratingBar?.setClickable(false)
            if (it.ratingSnippet != null) {
                viewHolder?.ratingBar?.visibility = View.VISIBLE
            } else {
                viewHolder?.ratingBar?.visibility = View.GONE
            }
            viewHolder?.itemView?.setOnClickListener(
                DeliveryOrderClickListener(
                    it,
                    viewHolder
                )
            )
        } ?: viewHolder?.run {
            infoTitleView?.visibility = View.GONE
            titleView?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
            ratingBar?.visibility = View.GONE
            itemView.setOnClickListener(null)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(AppLayoutIds.delivery_order_item_layout, parent, false)
        return DeliveryOrderViewHolder(view, listener)
    }
}
