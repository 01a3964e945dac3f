/*
 * Reports dismiss tracking for the image, each bottom button, then the base data, in the same
 * order that ShowListener reports shows.
 */
package app.ui.showcase.dialog

import android.content.DialogInterface

class DismissListener(
    val callback: ShowcaseTrackingCallback,
    val viewObject: HomeShowcaseViewObject
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Skipped when a button or image action ran during this showing; show resets the flag.
        if (HomeShowcaseDialog.actionClicked) {
            return
        }
        callback.onDismissTracked(viewObject.imageData)
        viewObject.bottomShowcaseData?.button?.forEach {
            callback.onDismissTracked(it)
        }
        callback.onDismissTracked(viewObject.baseTrackingData)
    }
}
