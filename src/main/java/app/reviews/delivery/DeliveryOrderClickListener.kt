/*
 * Handles a tap on a delivery-order row. The click reaches the holder's listener only when the
 * item's click action data is CrystalDeliveryRatingClickActionData with a non-empty tabId. A null
 * item, another action type, an empty tab id or a null listener does nothing.
 */
package app.reviews.delivery

import android.view.View
import com.zomato.library.garsario.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData

class DeliveryOrderClickListener(private val orderItem: DeliveryOrderItemData?, private val holder: DeliveryOrderViewHolder):  View.OnClickListener{
    override fun onClick(view: View?) {
        val actionData = orderItem?.clickAction?.actionData as? CrystalDeliveryRatingClickActionData
        actionData?.let { data ->
            if (data.tabId.isNullOrEmpty().not()) {
                holder.listener?.onDeliveryOrderClick(orderItem)
            }
        }
    }
}
