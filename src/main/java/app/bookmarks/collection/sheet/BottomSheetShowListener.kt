package app.bookmarks.collection.sheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {

        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog

        // This is a built-in identifier for the true bottom sheet
        // Note: this returns a `View` and not a `FrameLayout`
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.application.zomato.R.id.design_bottom_sheet
        ) as FrameLayout?

        BottomSheetBehavior.from<FrameLayout>(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
