/*
 * Shows each non-null message from the cancellation sheet as a short toast using the sheet's
 * context; a null message shows nothing.
 */
package deals.cancellation.sheet

import android.widget.Toast
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation

class ToastObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        val toastMessage = value as String?
        if (toastMessage != null) {
            Toast.makeText(sheet.context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
