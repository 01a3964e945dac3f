/*
 * Click listener that reports the bound feature item's type to the holder's listener through
 * onTextClicked, and does nothing when that listener is null.
 */
package app.elsavo.adapter

import android.view.View
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData

class FeatureItemClickListener(
    private val holder: RestaurantBasicInfoViewHolder,
    private val item: RestaurantCoreFeatureItemData,
    private val itemView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onTextClicked(item.type)
    }

}
