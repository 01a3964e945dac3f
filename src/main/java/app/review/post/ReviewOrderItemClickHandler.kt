/*
 * Opens the target of a tapped delivery-order item on the write-review screen, choosing by the
 * runtime type of its click action data. A deeplink opens its URL, and a delivery-rating action
 * starts CrystalActivity on its tab id. Empty or null values, other action types and a null item
 * do nothing.
 */
package app.review.post

import app.garsario.GarsaRio
import app.reviews.delivery.DeliveryOrderViewHolder.OnDeliveryOrderClickListener
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity
import com.zomato.library.garsario.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.data.action.DeeplinkActionData
import app.utils.ActivityUtils

class ReviewOrderItemClickHandler(@JvmField val fragment: WriteReviewFragment) : OnDeliveryOrderClickListener {

    override fun onDeliveryOrderClick(data: DeliveryOrderItemData?) {
        when (val actionData = data?.clickAction?.actionData) {
            is DeeplinkActionData -> {
                // Requires the fragment to have a context; a detached fragment throws here.
                actionData.url?.takeIf { it.isNotEmpty() }?.let { ActivityUtils.openUrl(fragment.context!!, it, null) }
            }
            is CrystalDeliveryRatingClickActionData -> {
                // Skipped when the fragment has no activity.
                actionData.tabId?.takeIf { it.isNotEmpty() }?.let { tabId ->
                    fragment.activity?.let { activity ->
                        // fails fast when no communicator is registered
                        GarsaRio.getCommunicator()!!
                        CrystalActivity.start(activity, tabId, null, null)
                    }
                }
            }
        }
    }
}
