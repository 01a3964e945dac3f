/*
 * Answers the error bottom sheet that QrResolvingFailedObserver shows after setting isPaused. A
 * selected item with a click action hands that action to y.l1. A selection without one, or a
 * dismissal, clears isPaused and starts the camera source again.
 */
package app.qrscanner.listeners

import android.app.Activity
import b3.a0.y
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData

class QrBottomSheetListener(private val activity: Activity?, data: ZDineBottomSheetData, private val observer: QrResolvingFailedObserver) : DineBottomSheet.Callback {
    override fun onSelect(itemData: ZDineBottomSheetData) {
        itemData.button?.clickAction?.let {
            y.l1(activity, it)
        } ?: run {
            observer.activity.apply {
                isPaused = false
                startCameraSource()
            }
        }
    }

    override fun onDismiss() {
        observer.activity.apply {
            isPaused = false
            startCameraSource()
        }
    }
}
