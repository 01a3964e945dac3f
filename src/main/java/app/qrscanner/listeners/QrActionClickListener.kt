/*
 * Runs a header button's click action when it is tapped. Deeplink actions open their URL with a
 * bundle that sets "key_interaction_source" to "qr_capture". Every other action type goes to y.l1
 * with the activity.
 */
package app.qrscanner.listeners

import android.view.View
import app.utils.ActivityUtils
import b3.a0.y
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ButtonData
import app.ui.util.CommonUtils

class QrActionClickListener(private val buttonData: ButtonData, private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A button without a click action does nothing when tapped.
        buttonData.clickAction?.let {
            it.actionData.let { actionItemData ->
                if (actionItemData is DeeplinkActionData) {
                    ActivityUtils.openDeeplink(activity, actionItemData.url, CommonUtils.createStringBundle("key_interaction_source", "qr_capture"))
                } else {
                    y.l1(activity, it)
                }
            }
        }
    }
}
