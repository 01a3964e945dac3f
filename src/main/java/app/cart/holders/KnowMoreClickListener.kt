/*
 * Passes the know-more deeplink URL to the holder's listener on click; when the click action is
 * missing or is not a deeplink action, null is passed instead.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class KnowMoreClickListener(val holder: CartOnTimeOrFreeViewHolder, val data: CartOnTimeOrFreeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.cartOnTimeOrFreeClickListener.onKnowMoreUrl((data.knowMore?.clickAction?.actionData as? DeeplinkActionData)?.url)
    }
}
