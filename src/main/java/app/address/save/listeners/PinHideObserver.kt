/*
 * On each emission, hides both the map pin and its message layout with GONE, so neither keeps its
 * layout space.
 */
package app.address.save.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment

class PinHideObserver<T>(private val fragment: LocationMapFragment) : Observer<Void> {
    override fun onChanged(value: Void?) {
        fragment.binding.pinMapPin.visibility = View.GONE
        fragment.binding.pinMessageLayout.visibility = View.GONE
    }
}
