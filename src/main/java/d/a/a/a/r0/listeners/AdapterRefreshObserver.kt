/*
 * Ignores the emitted value and redraws the whole adapter on each change, doing nothing while the
 * adapter is null.
 */
package d.a.a.a.r0.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

class AdapterRefreshObserver<T>(val fragment: ObriRaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.adapter?.notifyDataSetChanged()
    }
}
