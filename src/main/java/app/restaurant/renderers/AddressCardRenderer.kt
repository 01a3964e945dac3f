/*
 * Binds a RestaurantAddressCardRendererData row into a LocationViewHolder: the address text, the
 * copy and direction buttons, and the location icon. Holders are built from res_address_card and
 * receive the interaction listener given to this renderer. Every bind sets the visibility of both
 * buttons, so nothing depends on what a reused holder showed before.
 */
package app.restaurant.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.collection.RestaurantReviewView
import app.restaurant.ui.LocationViewHolder
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantAddressCardRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class AddressCardRenderer(val restaurantInteractionListener: RestaurantReviewView) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(RestaurantAddressCardRendererData::class.java) {
    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        // This is a hard cast, so data of another type throws ClassCastException. The holder cast
        // is nullable, so a null holder passes through.
        val item = data as RestaurantAddressCardRendererData
        val holder = viewHolder as LocationViewHolder?
        super.bindView(item, holder)
        if (holder != null) {
            holder.titleView?.text = item.restaurantAddressSectionItemData?.location?.address
            // Without a location the copy and direction buttons are hidden, so a recycled holder
            // shows none of the last item's buttons.
            if (item.restaurantAddressSectionItemData?.location != null) {
                holder.copyButton.visibility = View.VISIBLE
                holder.copyButton.bindData(item.restaurantAddressSectionItemData?.buttons?.copyButton, R.dimen.sushi_spacing_macro)
                // When there is a location, the copy button always shows. The direction button
                // shows only when its data is present.
                if (item.restaurantAddressSectionItemData?.buttons?.directionButton != null) {
                    holder.directionButton?.visibility = View.VISIBLE
                    holder.directionButton.bindData(item.restaurantAddressSectionItemData?.buttons?.directionButton, R.dimen.sushi_spacing_macro)
                } else {
                    holder.directionButton?.visibility = View.GONE
                }
            } else {
                holder.copyButton.visibility = View.GONE
                holder.directionButton?.visibility = View.GONE
            }
            // The location image is handed over on every bind, with or without a location.
            r0.J3(holder.locationIcon, item.restaurantAddressSectionItemData?.images?.locationImage)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener given to the renderer goes to every holder it creates.
        return LocationViewHolder(CommonUtils.inflateView(parent, R.layout.res_address_card, parent, false), restaurantInteractionListener)
    }
}
