/*
 * When run, sets the peek height of the parent's BottomSheetBehavior to the sheet width, then sets
 * the content view's height to that same value.
 */
package d.c.a.v.linking.view

import android.view.View
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils

class FawLinkingPeekRunnable(
    private val sheet: FawLinkingConfirmationBottomSheet,
    private val view: View
) : Runnable {

    override fun run() {

        val sheetWidth = sheet.sheetWidth
        // The cast fails if the view has no parent yet, and BottomSheetBehavior.from throws if
        // that parent has no bottom sheet behavior.
        val bottomSheet = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior?.peekHeight = sheetWidth

        ViewUtils.setViewHeight(view, sheetWidth)
    }

}
