/*
 * Shows the cart button and its shadow and binds non-null data to the button. Null data hides both
 * and binds nothing, so the button keeps its last bound data.
 */
package app.zaldaro.ui

import android.view.View
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.library.zomato.ordering.menucart.NewCartButton
import app.ui.util.`_$_findCachedViewById`

class CartButtonObserver(val cart: BottomSheetZaldaRo) : Observer<NewCartButton.CartButtonData?> {
    override fun onChanged(data: NewCartButton.CartButtonData?) {
        if (data != null) {
            (cart.`_$_findCachedViewById`(ViewIds.cartButton) as NewCartButton).apply { visibility = View.VISIBLE }
            cart.`_$_findCachedViewById`(ViewIds.view_cart_shadow)!!.apply { visibility = View.VISIBLE }

            (cart.`_$_findCachedViewById`(ViewIds.cartButton) as NewCartButton).bind(data)
        } else {
            (cart.`_$_findCachedViewById`(ViewIds.cartButton) as NewCartButton).apply { visibility = View.GONE }
            cart.`_$_findCachedViewById`(ViewIds.view_cart_shadow)!!.apply { visibility = View.GONE }
        }
    }
}
