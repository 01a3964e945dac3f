/*
 * When a bottom sheet dialog is shown, finds its design_bottom_sheet frame and puts the sheet's
 * behavior into the fully expanded state.
 */
package app.crystal.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).let {
            // Expects a BottomSheetDialog holding that frame; for any other dialog, or a missing
            // frame, the cast or !! throws.
            BottomSheetBehavior.from(it.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
