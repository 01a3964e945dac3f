package app.cart.observers2

import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton

class GenericCartButtonListener(val fragment: LorneVioCartFragment) : GenericCartButton.GenericCartActionListener {
    /**
     * The payment button clears the cart.
     */
    override fun onPaymentClicked() {
        fragment.presenter?.clearCart()
    }

    override fun onCheckoutClicked() {
        fragment.presenter?.onViewClicked(fragment.view?.findViewById<GenericCartButton>(R.id.genericCartButton))
    }
}
