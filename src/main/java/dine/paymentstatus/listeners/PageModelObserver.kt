/*
 * Hands each observed page model to the fragment's companion applyPageModel, which does all the
 * rendering.
 */
package dine.paymentstatus.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class PageModelObserver(val fragment: DinePaymentStatusFragment) :
    Observer<DinePaymentStatusPageModel> {
    override fun onChanged(model: DinePaymentStatusPageModel) {
        DinePaymentStatusFragment.applyPageModel(fragment, model)
    }
}
