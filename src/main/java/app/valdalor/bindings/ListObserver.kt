/*
 * Observer that replaces the fragment adapter's items with each emitted list, substituting an
 * empty list for null so the adapter is cleared.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        val list = value as List<UniversalRvData>?
        fragment.adapter?.setItems(list ?: ArrayList())
    }

}
