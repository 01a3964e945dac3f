/*
 * Forwards each observed value, cast without a null check to AlertActionData, to the cart
 * fragment's static showAlertDialog helper, so a null value makes the cast throw.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertActionObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as AlertActionData).let { data ->
            LorneVioCartFragment.showAlertDialog(fragment, data)
        }
    }
}
