/*
 * Handles a tap on a refund-page action: if the app communicator exposes a tracking listener, the
 * button's tracking and CleverTap lists are reported through it, and then the bound action item is
 * handed to the host's fragment.
 */
package cancelmembership.refund

import android.view.View
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment
import com.application.zomato.red.screens.cancelmembership.GoldRefundMembershipFragment.Companion.handleActionItem
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import app.view.utils.ViewUtils2
import d.b.b.a.cache.CacheStore

class ActionItemClickListener(
    private val actionItem: ActionItemData,
    private val buttonData: ButtonData,
    private val host: GoldRefundButtonsObserver<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When the communicator or its listener is null, tracking is skipped without error and the
        // action still runs.
        CacheStore.appCommunicator?.trackingListener?.apply {
            ViewUtils2.trackClickEvent(
                this,
                buttonData.trackingDataList,
                buttonData.cleverTapTrackingDataList
            )
        }
        host.fragment.handleActionItem(
            actionItem
        )
    }
}
