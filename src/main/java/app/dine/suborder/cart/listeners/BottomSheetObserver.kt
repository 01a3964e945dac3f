/*
 * For each emitted ZDineBottomSheetData, shows a DineBottomSheet once the fragment is attached and
 * its activity is alive. The sheet is paired with a BottomSheetListener that reaches the fragment
 * through this observer.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class BottomSheetObserver(val fragment: DineSuborderCartFragment): Observer<ZDineBottomSheetData> {

    override fun onChanged(bottomSheetData: ZDineBottomSheetData) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed)
            return
        // The listener keeps this observer, not the fragment, and reads the view model through its
        // public fragment property.
        BottomSheetListener(
            this@BottomSheetObserver,
            bottomSheetData
        ).let {
            DineBottomSheet(bottomSheetData, it).apply {
                show(activity.supportFragmentManager, "DineBottomSheet")
            }
        }
    }
}
