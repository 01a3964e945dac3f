/*
 * Binds each emitted CartButtonData2 to the fragment's cart button. A null emission is skipped,
 * and nothing is bound while the binding or button is absent.
 */
package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton

class CartButtonStateObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val buttonState = value as NewCartButton.CartButtonData2? ?: return
        fragment.binding?.cartButton?.bind(buttonState)
    }
}
