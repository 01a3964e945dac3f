/*
 * Forwards each emitted value to ObriRaFragment.setToolbarTitle. The cast throws for null or for
 * any type other than ObriRaHeaderData.
 */
package d.a.a.a.r0.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.obriRa.data.ObriRaHeaderData
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

class HeaderDataObserver<T>(val fragment: ObriRaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        ObriRaFragment.setToolbarTitle(fragment, t as ObriRaHeaderData)
    }
}
