/*
 * Launches the emitted Pair's intent from the fragment with the pair's request code, so the result
 * comes back to the fragment.
 */
package app.cart.observers

import android.content.Intent
import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment

class ActivityResultObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val pair = value as Pair<Intent, Int>
        fragment.startActivityForResult(pair.first, pair.second)
    }
}
