package app.qrscanner.listeners

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.resources5.ViewIds
import com.application.zomato.qrScanner.view.QrCaptureActivity

/**
 * activity.selectedPosition holds the last seen visible frame height, with -1 meaning not yet
 * measured.
 */
class QrKeyboardShiftListener(private val activity: QrCaptureActivity, private val view: View) : ViewTreeObserver.OnPreDrawListener {

    // moves the bottom sheet up by as much as the visible window height shrank
    @Override
    override fun onPreDraw(): Boolean {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val heightDiff = r.height()

        // The first pass only records the height, so there is nothing to compare against yet.
        if (activity.selectedPosition == -1) {
            activity.selectedPosition = heightDiff
            return true
        }
        // When the frame grows, the keyboard has closed and the sheet returns to its place.
        if (activity.selectedPosition < heightDiff) {
            activity.findViewById<FrameLayout>(ViewIds.bottomSheetContainer).translationY = 0F
            activity.selectedPosition = heightDiff
        } else if (activity.selectedPosition > heightDiff) {
            // A height drop from 2000 to 1200 moves the sheet up by 800 px, added to the shift
            // already applied so the total follows the whole drop.
            val container = activity.findViewById<FrameLayout>(ViewIds.bottomSheetContainer)
            container.translationY = container.translationY - (activity.selectedPosition - heightDiff).toFloat()
            activity.selectedPosition = heightDiff
        }
        return true
    }
}
