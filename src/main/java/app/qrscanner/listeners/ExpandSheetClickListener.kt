/*
 * Expands the QR capture sheet on click, but only while sheetState is not already "expanded", so
 * repeated clicks do nothing. It clears every input field, greys the expanded sheet button, hides
 * the collapsed group and fades in the expanded group. When the fade ends, FocusInputRunnable
 * moves focus to the first input field.
 */
package app.qrscanner.listeners

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.atom.ZButton
import app.resources3.ResourceUtils
import app.resources5.ViewIds

class ExpandSheetClickListener(private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (activity.sheetState != "expanded") {
            activity.sheetState = "expanded"
            // isPermissionAsked is true only while the fields are cleared and the button is
            // recolored, then returns to false.
            activity.isPermissionAsked = true
            activity.inputFields.forEach { it.editText.setText("") }
            activity.findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_400))
            activity.isPermissionAsked = false
            activity.findViewById<LinearLayout>(ViewIds.collapsedViewGroup).visibility = View.GONE
            // Alpha is set to 0 before the group becomes visible, so it fades from 0 to 1 over 150
            // ms rather than flashing in at full opacity.
            activity.findViewById<LinearLayout>(ViewIds.expandedViewGroup).apply {
                alpha = 0f
                visibility = View.VISIBLE
            }.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .withEndAction(FocusInputRunnable(activity)).start()
        }
    }
}
