/*
 * Sends the right button's click action, or null when there is none, to the holder's
 * ActionItemListener; the clicked view is ignored.
 */
package app.restaurant.header

import android.view.View
import com.application.zomato.newRestaurant.models.ResTabsHeaderData

class ResTabsHeaderClickListener(
    private val data: ResTabsHeaderData,
    private val viewHolder: ResTabHeaderViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.resTabHeaderInteraction.handleActionItem(data.rightButton?.clickAction)
    }
}
