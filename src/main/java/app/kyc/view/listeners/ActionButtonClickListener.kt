/*
 * On click, passes the button's click action type, which is null when there is no click action, to
 * the fragment's static retry handler.
 */
package app.kyc.view.listeners

import android.view.View
import com.application.zomato.kycverification.view.KycVerificationDataUploadFragment
import com.zomato.ui.lib.data.button.ButtonData

class ActionButtonClickListener(
    private val buttonData: ButtonData,
    private val fragment: KycVerificationDataUploadFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        KycVerificationDataUploadFragment.handleRetryAction(fragment, buttonData.clickAction?.actionType)
    }
}
