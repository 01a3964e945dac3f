/*
 * Reads view's laid-out height, so it must run after layout. It sets the enclosing bottom sheet's
 * peek height to the sheet's maximum and makes view at least that tall. With a maximum of 800, a
 * height of 500 becomes 800, while 1200 stays 1200.
 */
package app.velvero

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.velvero.VelveRoBottomSheet

class VelveRoScrollRunnable(val sheet : VelveRoBottomSheet,val view: View):Runnable {
    override fun run() {
        val height = view.height
        val peekheight = sheet.getMaxSheetHeight()
        // The parent must carry a BottomSheetBehavior in its layout params, or
        // BottomSheetBehavior.from throws.
        val parentView = view.parent as View
        val parentViewBShet = BottomSheetBehavior.from(parentView)

        parentViewBShet?.peekHeight = peekheight
        // the content is never shorter than the sheet height
        view.layoutParams.height =
            if (height <= sheet.getMaxSheetHeight()) sheet.getMaxSheetHeight() else height
    }
}
