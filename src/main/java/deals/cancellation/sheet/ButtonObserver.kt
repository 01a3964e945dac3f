/*
 * Binds each new button value to the cancellation sheet's button view and shows the button only
 * when that value is non-null.
 */
package deals.cancellation.sheet

import android.view.View
import app.resources5.ViewIds
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class ButtonObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        val buttonData: ButtonData? = value as ButtonData?
        ZButton.bindDataStatic(sheet.requireView().findViewById<ZButton>(ViewIds.button), buttonData, 0, false, 6)
        // A null value still goes through the bind call above, and this line then hides the button
        // with GONE.
        sheet.requireView().findViewById<ZButton>(ViewIds.button).visibility = if (buttonData != null) View.VISIBLE else View.GONE
    }
}
