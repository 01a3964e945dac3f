/*
 * Launches the Intent in each observed non-null Pair through the fragment's
 * startActivityForResult, using the Int as the request code; null is skipped.
 */
package app.cart.observers2

import android.content.Intent
import androidx.lifecycle.Observer
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class StartActivityObserver<T>(val fragment: LorneVioCartFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Pair<Intent, Int>?)?.let { data ->
            fragment.startActivityForResult(data.first, data.second)
        }
    }
}
