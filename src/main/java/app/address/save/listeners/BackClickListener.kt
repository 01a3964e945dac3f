/*
 * On a back click, first passes the fragment's backButtonEvent to showError on the listener's
 * callbacks, then triggers the activity's back press.
 */
package app.address.save.listeners

import android.view.View
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment

class BackClickListener(private val fragment: LocationMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listenerRef?.get()?.getCallbacks()?.showError(fragment.backButtonEvent)
        fragment.activity?.onBackPressed()
    }

}
