/*
 * Passes the card item's click action to the view model's listener; the tap is dropped when the
 * item, its action or the listener is null.
 */
package app.infinity.widgets

import android.view.View

class InfinityActionCardClickListener(private val actionCard: InfinityActionCardVM) : View.OnClickListener {
    override fun onClick(view: View?) {
        actionCard.item?.clickAction?.let { itemData ->
            actionCard.listener?.onActionClick(itemData)
        }
    }
}
