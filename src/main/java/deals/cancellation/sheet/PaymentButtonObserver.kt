/*
 * Binds the payment details sheet's button from a pair of button data and a progress flag. The
 * button is always made visible, and the progress bar only when the flag is true.
 */
package deals.cancellation.sheet

import android.view.View
import android.widget.ProgressBar
import app.resources5.ViewIds
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class PaymentButtonObserver(private val details: BottomSheetDealPaymentDetails) : s<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a Pair whose second element is a non-null Boolean, otherwise the casts
        // throw. The first element may be null.
        val (button, showProgress) = value as Pair<*, *>

        ZButton.bindDataStatic(
            details.requireView().findViewById<ZButton>(ViewIds.button),
            button as ButtonData?,
            0,
            false,
            6
        )
        details.requireView().findViewById<ZButton>(ViewIds.button).visibility = View.VISIBLE
        details.requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility =
            if (showProgress as Boolean) View.VISIBLE else View.GONE
    }
}
