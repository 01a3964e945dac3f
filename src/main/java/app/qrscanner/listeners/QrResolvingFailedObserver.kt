/*
 * Shows why a scanned code could not be resolved. An optional bottom sheet appears only while the
 * activity is neither finishing nor destroyed, and only after the scanner is paused. An optional
 * message is shown as a long snackbar. The sheet is collapsed afterwards.
 */
package app.qrscanner.listeners

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.google.android.material.snackbar.Snackbar
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet

/**
 * activity is public because QrBottomSheetListener reads it through this observer to resume the
 * camera.
 */
class QrResolvingFailedObserver(val activity: QrCaptureActivity) : Observer<ZQRResolvingFailedData?> {
    override fun onChanged(errorData: ZQRResolvingFailedData?) {
        errorData!!.let { data ->
            data.bottomSheetData?.let {
                if (!activity.isFinishing and !activity.isDestroyed) {
                    activity.isPaused = true
                    DineBottomSheet(it, QrBottomSheetListener(activity, it, this), false).show(activity.supportFragmentManager, "DineBottomSheet")
                }
            }
            data.message?.let {
                Snackbar.make(activity.findViewById(ViewIds.bottomSheetContainer), it, Snackbar.LENGTH_LONG).show()
            }
        }
        activity.collapseSheet()
    }
}
