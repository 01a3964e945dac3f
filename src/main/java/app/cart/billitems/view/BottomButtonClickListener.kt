/*
 * Forwards a bottom-button click as onActionClicked, with the button's click action and the item;
 * either may be null.
 */
package app.cart.billitems.view

import android.view.View
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class BottomButtonClickListener(val view: LorneVioBillItemView) : View.OnClickListener{
    override fun onClick(v: View?) {
        view.interaction?.onActionClicked(view.billItemData?.bottomButton?.clickAction, view.billItemData)
    }
}
