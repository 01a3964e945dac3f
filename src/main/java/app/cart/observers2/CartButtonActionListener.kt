/*
 * Forwards the cart button's two callbacks to the fragment's presenter, and does nothing when the
 * presenter is null.
 */
package app.cart.observers2

import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*

class CartButtonActionListener(val fragment: LorneVioCartFragment) : NewCartButton.CartActionListener {
    override fun onNextAction(type: NextActionType, data: NewCartButton.CartButtonData?) {
        // Type and data are not read. The button found by id is passed on, or null when the
        // fragment has no view.
        fragment.presenter?.onViewClicked(fragment.view?.findViewById<NewCartButton>(R.id.newCartButton))
    }

    override fun onCheckoutClicked() {
        fragment.presenter?.setupCloseButton(fragment.newCartButton)
    }
}
