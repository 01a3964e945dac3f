/*
 * Dismiss listener for the cancel-membership dialog that acts only when the given state is success
 * in any casing. It then records a dismiss page type, restarts the app at HomeActivity and closes
 * the fragment; a null or other state, such as failure, does nothing.
 */
package app.webview.links

import android.content.DialogInterface
import android.content.Intent
import app.ui.dialog.ShowcaseData
import com.application.zomato.red.webview.GoldWebViewFragment
import com.application.zomato.tabbed.home.HomeActivity

class CancelMembershipDismissListener(
    private val goldWebViewFragment: GoldWebViewFragment,
    type: Int,
    showcaseData: ShowcaseData,
    private val currentState: String?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if ("success".equals(currentState, ignoreCase = true)) {
            goldWebViewFragment.setPageType("red_cancel_membership_dialog_dismiss")
            // CLEAR_TASK together with NEW_TASK drops the existing task so that HomeActivity
            // starts as its only activity, and onClose runs after the launch is requested.
            goldWebViewFragment.startActivity(
                Intent(goldWebViewFragment.getContext(), HomeActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            goldWebViewFragment.callback?.onClose()
        }
    }
}
