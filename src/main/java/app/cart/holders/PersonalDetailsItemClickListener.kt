/*
 * Click listener for the personal details row's action. It first reports tracking data, then
 * routes the action to the holder's listener based on the action data's type or the action type
 * string.
 */
package app.cart.holders

import android.view.View
import d.b.b.a.cache.CacheStore
import d.k.d.j.e.k.r0
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.obriRa.data.VerifyPrimaryNumberActionData
import com.zomato.ui.lib.data.action.ActionItemData

class PersonalDetailsItemClickListener(
    internal val actionItem: ActionItemData,
    internal val holder: CartPersonalDetailsViewHolder,
    internal val cartUserInfo: CartUserInfoData) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = CacheStore.appCommunicator?.trackingListener
        // Tracking runs only when the cache store has a tracking listener, and it runs before
        // whichever branch follows.
        listener?.let { r0.b5(it, cartUserInfo?.rightButton?.trackingDataList, cartUserInfo?.rightButton?.cleverTapTrackingDataList) }
        val actionData = actionItem.actionData
        // The type check wins: a VerifyPrimaryNumberActionData goes to onVerifyPrimaryNumber
        // whatever the action type is. Any other action with another type does nothing.
        if (actionData is VerifyPrimaryNumberActionData) {
            holder.listener.onVerifyPrimaryNumber(actionData)
        } else if (actionItem.actionType == "order_for_someone_else") {
            holder.listener.onObriRaElse()
        }
    }
}
