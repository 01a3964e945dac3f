/*
 * Relays a bottom sheet selection to the view model, sending the selected data's button click
 * action to onActionClick when both exist. Dismissal does nothing.
 */
package dine.tablereview.view

import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData

class BottomSheetListener(val host: BottomSheetObserver<*>, bsData: ZDineBottomSheetData) : DineBottomSheet.Callback {
    override fun onSelect(data: ZDineBottomSheetData) {
        data.button?.clickAction?.let { host.fragment.viewModel?.onActionClick(it) }
    }

    override fun onDismiss() {
    }

}
