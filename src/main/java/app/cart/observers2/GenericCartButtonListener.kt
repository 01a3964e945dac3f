package app.cart.observers2

import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*

class GenericCartButtonListener(val fragment: LorneVioCartFragment) : GenericCartButton.GenericCartActionListener {
    /**
     * The payment button goes on to the payment step that the cart asks for next.
     */
    override fun onPaymentClicked() {
        fragment.presenter?.setupCloseButton(fragment.newCartButton)
    }

    override fun onCheckoutClicked() {
        fragment.presenter?.onViewClicked(fragment.view?.findViewById<GenericCartButton>(R.id.genericCartButton))
    }
}
