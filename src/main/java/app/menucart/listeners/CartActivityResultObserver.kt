/*
 * Starts an activity for result from each emitted pair, with the intent first and the request code
 * second; nothing happens if the fragment has no activity.
 */
package app.menucart.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CartFragment

class CartActivityResultObserver<T>(private val fragment: CartFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val pair = o as Pair<Intent, Int>
        fragment.activity?.startActivityForResult(pair.first, pair.second)
    }

}
