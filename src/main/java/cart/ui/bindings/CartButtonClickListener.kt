package cart.ui.bindings

import android.view.View
import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton

/**
 * Fires the next cart action only while the button's root view is visible.
 */
class CartButtonClickListener(val button: NewCartButton,
                              val callback: NewCartButton.CartActionListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the root is not visible this click does nothing.
        // The cart views are built on the button itself, so its root is the button.
        if (button.visibility == View.VISIBLE) {
            callback.onNextAction(button.nextActionType, button.cartData!!)
        }
    }

}
