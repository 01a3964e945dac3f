/*
 * Routes a selection in the dine bottom sheet to the fragment's view model through the observer
 * that created the sheet. Dismissal does nothing.
 */
package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData

class BottomSheetListener(
    private val observer: BottomSheetObserver,
    data: ZDineBottomSheetData
) : DineBottomSheet.Callback {
    override fun onSelect(data: ZDineBottomSheetData) {
        // Nothing happens when the selected data lacks a button or a click action.
        data.button?.clickAction?.let { clickAction ->
            observer.fragment.viewModel?.handleActionItem(clickAction)
        }
    }

    override fun onDismiss() {
    }
}
