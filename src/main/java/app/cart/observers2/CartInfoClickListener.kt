/*
 * On any click, calls onCartLoaded on the fragment's listener, or does nothing if that listener is
 * null.
 */
package app.cart.observers2

import android.view.View
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartInfoClickListener(val fragment: LorneVioCartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onCartLoaded()
    }
}
