/*
 * On a header tap, asks the fragment's view model to refresh the page. Nothing happens while the
 * view model is null.
 */
package dine.paymentstatus.listeners

import android.view.View
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusHeaderData
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class HeaderClickListener(
    val fragment: DinePaymentStatusFragment,
    data: DinePaymentStatusHeaderData,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.viewModel?.refresh()
    }
}
