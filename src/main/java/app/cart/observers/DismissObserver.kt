/*
 * Dismisses the cart fragment on every emission; the emitted value is ignored.
 */
package app.cart.observers

import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment

class DismissObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        fragment.dismiss()
    }
}
