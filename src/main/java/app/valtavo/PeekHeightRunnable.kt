package app.valtavo

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.tonguestun.faworderingsdk.location.selectcity.FWSelectCityFragment
import com.zomato.ui.android.utils.ViewUtils

// Applies the fragment's peek height to the enclosing bottom sheet and to the view itself.
class PeekHeightRunnable(val fragment: FWSelectCityFragment, val view: View) :Runnable {
    override fun run() {
        val peekHeight = FWSelectCityFragment.getPeekHeight(fragment)
        // The sheet behaviour comes from the parent, so the view must already be attached inside a
        // bottom sheet when this runs.
        BottomSheetBehavior.from(view.parent as View)?.setPeekHeight(peekHeight)
        ViewUtils.setViewHeight(view, peekHeight)
    }
}
