/*
 * On click, passes the checkout button's tag click action to the menu fragment's action handler,
 * reached through MenuFragment's companion scope; with no click action the click does nothing.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.views.MenuFragment

class CheckoutButtonClickListener(
    private val fragment: MenuFragment,
    private val checkoutButtonData: MenuCheckoutButtonData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        checkoutButtonData.tagData?.clickAction?.let {
            with(MenuFragment) { fragment.handleActionItemClick(it) }
        }
    }
}
