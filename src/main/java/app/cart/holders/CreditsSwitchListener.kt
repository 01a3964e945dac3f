/*
 * On any check change, hands the credits data's popup to dispatchPopup. The new checked value is
 * ignored, so checking and unchecking have the same effect.
 */
package app.cart.holders

import android.widget.CompoundButton
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData

class CreditsSwitchListener(internal val holder: CreditsViewHolder, internal val data: CartCreditsData) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        CreditsViewHolder.dispatchPopup(holder, data.popupObject)
    }
}
