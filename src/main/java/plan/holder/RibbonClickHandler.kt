/*
 * Forwards a ribbon click to the holder's listener with the captured item's click action; the
 * listener, the item or the action may each be null.
 */
package plan.holder

import android.view.View
import app.gold.benefit.item.TimerTextItem

class RibbonClickHandler(
    private val holder: GoldLightningViewHolder,
    private val item: TimerTextItem?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener?.onRibbonClick(item?.clickAction)
    }
}
