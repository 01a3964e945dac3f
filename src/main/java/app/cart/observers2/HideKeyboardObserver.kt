/*
 * Hides the soft keyboard whenever any value arrives, ignoring the value itself; nothing happens
 * while the fragment has no activity.
 */
package app.cart.observers2

import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class HideKeyboardObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.activity?.let { KeyboardPaddingHelper.hideSoftKeyboard(it) }
    }
}
