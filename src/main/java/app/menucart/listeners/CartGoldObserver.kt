/*
 * Forwards each gold element value, null included, to the cart fragment's gold snackbar helper,
 * and does nothing while that helper is null.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartGoldObserver(
    private val fragment: CartFragment
) : Observer<GoldElementData?> {

    override fun onChanged(data: GoldElementData?) {
        fragment.goldSnackBarHelper?.bind(data)
    }
}
