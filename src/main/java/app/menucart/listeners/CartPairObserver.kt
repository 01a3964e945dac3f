/*
 * Relays each emitted pair of booleans unchanged to the cart fragment's onTourAndItemsChanged,
 * which decides what each flag means.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPairObserver(
    private val fragment: CartFragment
) : Observer<Pair<Boolean, Boolean>> {

    override fun onChanged(pair: Pair<Boolean, Boolean>) {
        fragment.onTourAndItemsChanged(pair)
    }
}
