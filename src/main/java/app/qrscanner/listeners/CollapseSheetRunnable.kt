/*
 * When run, sets the expanded view group to GONE; it neither changes the activity's sheetState nor
 * shows the collapsed group.
 */
package app.qrscanner.listeners

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.qrScanner.view.QrCaptureActivity
import app.resources5.ViewIds

class CollapseSheetRunnable(private val activity: QrCaptureActivity) : Runnable {
    override fun run() {
        activity.findViewById<LinearLayout>(ViewIds.expandedViewGroup).visibility = View.GONE
    }
}
