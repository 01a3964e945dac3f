/*
 * Casts each emitted pair to a pair of nullable strings and hands it to the fragment viewmodel's
 * showPrompt.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class ViewModelPairObserver<T>(private val fragment: ConfirmLocationFragment) :
    Observer<Pair<*, *>> {
    override fun onChanged(value: Pair<*, *>) {
        fragment.viewmodel.showPrompt(value as Pair<String?, String?>)
    }
}
