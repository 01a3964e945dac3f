/*
 * On submit, resets the bottom sheet container's translationY to 0 and reads the activity's input
 * text.
 */
package app.qrscanner.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.qrScanner.view.QrCaptureActivity
import app.resources5.ViewIds
import app.ui.animation2.PressScaleEffect

class SubmitClickListener(private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.findViewById<FrameLayout>(ViewIds.bottomSheetContainer).translationY = 0f
        val inputText = activity.getInputText()
        // Submission happens only when the text length equals pendingErrorCode. For example, if
        // that value is 6, a 6-character entry shows the progress sheet and calls onQrScanned with
        // false.
        if (inputText.length == activity.pendingErrorCode) {
            activity.showProgressSheet()
            activity.scannerViewModel?.onQrScanned(inputText, false)
        } else {
            // Any other length, such as 5 when 6 is expected, plays a press-scale animation on the
            // input container instead.
            PressScaleEffect(null).animatePressWithFlag(activity.findViewById<LinearLayout>(ViewIds.expandedSheetInputContainer), false)
        }
    }
}
