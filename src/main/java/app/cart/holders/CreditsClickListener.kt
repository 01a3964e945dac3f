/*
 * On click, hands the credits data's popup to CreditsViewHolder.dispatchPopup, which skips the
 * call when that popup is null.
 */
package app.cart.holders

import android.view.View
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData

class CreditsClickListener(internal val holder: CreditsViewHolder, internal val data: CartCreditsData) : View.OnClickListener {
    override fun onClick(v: View?) {
        CreditsViewHolder.dispatchPopup(holder, data.popupObject)
    }
}
