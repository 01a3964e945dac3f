/*
 * Shows the pg_failure panel only when the emitted value is true. Both false and null hide it with
 * GONE, so it takes no layout space.
 */
package app.zaldaro.ui

import android.view.View
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo

class PgFailureVisibilityObserver(val cart: BottomSheetZaldaRo) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        cart.`_$_findCachedViewById`(ViewIds.pg_failure)!!.apply {
            visibility = if (t == true) View.VISIBLE else View.GONE
        }
    }
}
