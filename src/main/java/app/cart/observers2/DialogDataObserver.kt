/*
 * Forwards each observed value, cast without a null check to PayFeedbackResponse, to the cart
 * fragment's showFirstTimeVisitDialog, so a null value makes the cast throw.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import cart.pay.data.model.LorneVioFeedbackResponse as PayFeedbackResponse
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class DialogDataObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as PayFeedbackResponse).let { data ->
            LorneVioCartFragment.showFirstTimeVisitDialog(fragment, data)
        }
    }
}
