/*
 * Reports a click on the bill item to interaction.onItemUpdated with the view's current
 * billItemData; it does nothing when interaction is null.
 */
package app.cart.billitems.view

import android.view.View
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class BillItemClickListener(val view: LorneVioBillItemView): View.OnClickListener{
    override fun onClick(v: View?) {
        view.interaction?.onItemUpdated(view.billItemData)
    }
}
