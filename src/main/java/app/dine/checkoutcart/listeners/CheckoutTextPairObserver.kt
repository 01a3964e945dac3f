/*
 * Hands each (text, text) pair to the fragment's ActionListener, which is looked up through the
 * fragment's get. Nothing happens when no listener is found.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.zomato.ui.lib.data.text.ZTextData

class CheckoutTextPairObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val pair = t as Pair<ZTextData?, ZTextData?>
        fragment.get(DineCheckoutCartFragment.ActionListener::class.java)
            ?.onTextAction(pair.first, pair.second)
    }
}
