/*
 * Opens the action item on each click by passing it, with the feedback activity, to y.l1; a null
 * item is passed on as is.
 */
package cancelmembership.refund

import android.view.View
import b3.a0.y
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemClickListener2(private val item: ActionItemData?, private val activity: RefundGoldFeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        y.l1(activity, item)
    }
}
