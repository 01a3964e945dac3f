/*
 * Shows emitted bottom sheet data as a DineBottomSheet, guarded by the fragment and activity
 * checks. At most one sheet under the DineBottomSheet tag is kept at a time.
 */
package dine.tablereview.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment

class BottomSheetObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (!fragment.isAdded) return
        val activity: FragmentActivity? = fragment.activity
        // If the context is bad, then return immediately.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val t = t as ZDineBottomSheetData
        val fm = activity.supportFragmentManager
        val tag = "DineBottomSheet"
        (fm.findFragmentByTag(tag) as? DineBottomSheet?)?.apply {
            listener = null
            dismiss()
        }
        // The callback holds this observer and reads the fragment's view model only when a
        // selection happens.
        DineBottomSheet(t, BottomSheetListener(this, t)).show(fm, tag)
    }
}
