/*
 * Launches the Intent of each emitted pair, using the Int as the request code, once the fragment
 * is attached and its activity is alive.
 */
package app.dine.suborder.cart.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class ActivityResultObserver(private val fragment: DineSuborderCartFragment) : Observer<Pair<Intent, Int>> {
    override fun onChanged(pair: Pair<Intent, Int>) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed)
            // The fragment starts the activity, so the result is delivered to the fragment rather
            // than to the activity.
            fragment.startActivityForResult(pair.first, pair.second)
    }
}
