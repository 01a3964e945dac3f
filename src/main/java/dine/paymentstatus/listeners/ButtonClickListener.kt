/*
 * On each tap, sends the click action of the stored button to the fragment's view model. Nothing
 * happens while the view model is null.
 */
package dine.paymentstatus.listeners

import android.view.View
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.data.button.ButtonData

class ButtonClickListener(
    val buttonData: ButtonData,
    val fragment: DinePaymentStatusFragment,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.viewModel?.onActionClicked(buttonData.clickAction)
    }
}
