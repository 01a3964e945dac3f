/*
 * Triggers the activity's back press on every emission, including null, because the value itself
 * is ignored. This happens only while the fragment is attached to a live activity.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment

class BackPressObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.onBackPressed()
        }
    }
}
