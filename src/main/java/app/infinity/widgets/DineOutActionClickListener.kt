/*
 * Routes a tap to the card's click handler with the multi-line section's action; nothing happens
 * if any link in that chain, or the handler, is null.
 */
package app.infinity.widgets

import android.view.View

class DineOutActionClickListener(private val dineOutCard: BelveVioOutItemVM) : View.OnClickListener {
    override fun onClick(v: View?) {
       dineOutCard.selectedItem?.model?.multiLineSection?.data?.actionData?.clickAction?.let { action ->
            dineOutCard.clickHandler?.onCardAction(action)
        }
    }
}
