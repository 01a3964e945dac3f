/*
 * Callback for the DineBottomSheet that BottomSheetObserver shows. It sends the selected data's
 * button click action to the view model of the observer's fragment.
 */
package app.dine.suborder.cart.listeners

import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData

class BottomSheetListener(
    private val owner: BottomSheetObserver,
    data: ZDineBottomSheetData
) : DineBottomSheet.Callback {

    /**
     * Dismissing the sheet triggers nothing.
     */
    override fun onDismiss() {}

    override fun onSelect(data: ZDineBottomSheetData) {
        val action =
            data.button?.clickAction ?: return

        owner.fragment.viewModel?.handleAction(action)
    }
}
