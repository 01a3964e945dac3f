/*
 * Shows a dine bottom sheet for each sheet payload while the fragment's activity is live. It first
 * dismisses any sheet already registered under the same tag.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData

class BottomSheetObserver(
    val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        val sheetData = value as ZDineBottomSheetData
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Replace a sheet that is already showing
            val existingSheet = activity.supportFragmentManager.findFragmentByTag("DineBottomSheet") as? DineBottomSheet
            // The old sheet's listener is cleared before it is dismissed, so that dismissal no
            // longer reaches its callback.
            existingSheet?.listener = null
            existingSheet?.dismiss()
            // The new listener holds this observer, which gives it the fragment's view model when
            // a selection is made.
            val sheet = DineBottomSheet(sheetData, BottomSheetListener(this, sheetData))
            sheet.show(activity.supportFragmentManager, "DineBottomSheet")
        }
    }
}
