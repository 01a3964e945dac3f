/*
 * Forwards each emitted value to setShimmerVisible as a nullable Boolean, and any non-Boolean
 * value throws at the cast.
 */
package d.a.a.a.r0.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

class OverlayVisibilityObserver<T>(val fragment: ObriRaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        ObriRaFragment.setShimmerVisible(fragment, t as Boolean?)
    }

}
