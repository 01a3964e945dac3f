/*
 * Forwards each non-null observed value, cast to CancelDialogData, to the cart fragment's
 * showMakeOrderCancelDialog helper; null values are skipped by the safe call.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData

class CancelDialogObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as CancelDialogData?)?.let { data ->
            LorneVioCartFragment.showMakeOrderCancelDialog(fragment, data)
        }
    }
}
