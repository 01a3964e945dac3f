/*
 * Shows or hides the bottom container based on nullable cart button data. Non-null data is bound
 * to the cart button and makes the container visible, while null hides it with GONE. The
 * fragment's isContentVisible flag is shared state that limits the slide-in animation to the first
 * showing.
 */
package app.dine.checkoutcart.listeners

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.library.zomato.ordering.R
import app.view.ids.ViewIds
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton

class CartButtonObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val buttonData = value as GenericCartButton.GenericCartButtonData?
        val rootView = fragment.requireView()
        val bottomContainer = rootView.findViewById<LinearLayout>(ViewIds.bottomContainer)
        if (buttonData != null) {
            bottomContainer.visibility = View.VISIBLE
            rootView.findViewById<GenericCartButton>(ViewIds.genericCartButton).bindData(buttonData)
            // Slide the container in only the first time it is shown
            if (!fragment.isContentVisible) {
                fragment.isContentVisible = true
                val animation = AnimationUtils.loadAnimation(
                    bottomContainer.context,
                    R.anim.item_animation_slide_from_bottom
                )
                bottomContainer.startAnimation(animation)
            }
        } else {
            bottomContainer.visibility = View.GONE
        }
    }
}
