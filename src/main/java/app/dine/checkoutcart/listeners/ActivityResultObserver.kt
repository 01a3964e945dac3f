/*
 * Starts an activity for a result from the fragment each time an (Intent, request code) pair
 * arrives, but only while the fragment is attached to a live activity.
 */
package app.dine.checkoutcart.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment

class ActivityResultObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        val pair = value as Pair<Intent, Number>
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The request code arrives as a Number, so it is converted with toInt before the
            // launch.
            fragment.startActivityForResult(pair.first, pair.second.toInt())
        }
    }
}
