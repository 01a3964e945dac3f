/*
 * Dismisses the given refund-info bottom sheet whenever the view it is set on is tapped.
 */
package cancelmembership.refund

import android.view.View
import com.application.zomato.red.screens.cancelmembership.BottomSheetGoldRefundInfo

class SheetDismissClickListener(private val sheet: BottomSheetGoldRefundInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
