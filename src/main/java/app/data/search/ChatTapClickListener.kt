/*
 * Turns a tap into the click action bound to the history activity's toolbar right button, tracking
 * the chat tap before the action is passed on.
 */
package app.data.search

import b3.a0.y
import com.application.zomato.R
import com.application.zomato.gold.newgold.history.GoldHistoryActivity
import com.application.zomato.lorneVio.LorneVioTrackingHelper

class ChatTapClickListener(val activity: GoldHistoryActivity) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        val buttonData = (activity.findViewById<com.zomato.ui.lib.atom.ZButton>(R.id.toolbarRightButton)).currentData
        val onClickAction = buttonData?.clickAction
        // A button with no data or no click action makes the tap do nothing, and nothing is
        // tracked.
        if (onClickAction != null) {
            LorneVioTrackingHelper.trackHistoryPageChatTap()
            y.l1(activity, onClickAction)
        }
    }
}
