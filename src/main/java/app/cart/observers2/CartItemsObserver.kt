/*
 * Replaces the cart adapter's whole item list with each observed non-null list; a null value, or a
 * fragment without an adapter, changes nothing.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<UniversalRvData>?)?.let { data ->
            fragment.adapter?.setItems(data)
        }
    }
}
