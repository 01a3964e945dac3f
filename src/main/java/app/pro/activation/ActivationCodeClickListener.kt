/*
 * Handles a tap on the activation-code sheet's button. It reads the typed code, and when that code
 * has non-whitespace text it records a tracking event, shows the sheet's loader, hides the message
 * view and asks the sheet to check the code. The tapped view is made unclickable while the input
 * is read, then clickable again on both branches.
 */
package app.pro.activation

import android.view.View
import com.application.zomato.pro.common.ProTrackingHelper
import com.application.zomato.pro.common.data.ProApplyActivationCodeActionData
import com.application.zomato.pro.common.snippets.activationCodeBottomSheet.ProActivationCodeBottomSheet

class ActivationCodeClickListener(
    private val proActivationCodeBottomSheet: ProActivationCodeBottomSheet,
    private val actionData: ProApplyActivationCodeActionData
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.isClickable = false
        val code = proActivationCodeBottomSheet.inputField?.editText?.text.toString()
        // Empty or whitespace-only input, such as "  ", only restores clickability and sends
        // nothing.
        if (code.isNotEmpty() && !code.isBlank()) {
            v.isClickable = true
            ProTrackingHelper.trackActivationSheetButtonTap(actionData, code)
            proActivationCodeBottomSheet.loader?.visibility = View.VISIBLE
            proActivationCodeBottomSheet.messageView?.visibility = View.INVISIBLE
            proActivationCodeBottomSheet.checkActivationCode(code)
        } else {
            v.isClickable = true
        }
    }

}
