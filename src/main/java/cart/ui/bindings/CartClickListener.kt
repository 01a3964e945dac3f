/*
 * Click listener that ignores which view was clicked and always reports a checkout click to the
 * action listener.
 */
package cart.ui.bindings

import android.view.View
import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton

class CartClickListener constructor(val callback: NewCartButton.CartActionListener) : View.OnClickListener {

    override fun onClick(v: View) {
        callback.onCheckoutClicked()
    }

}
