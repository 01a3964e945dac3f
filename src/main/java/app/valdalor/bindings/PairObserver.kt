/*
 * Observer that hands each emitted pair of API call data and string to the fragment's
 * openValdaLor; the value must be a non-null Pair.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.action.ApiCallActionData

class PairObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        fragment.openValdaLor(value as Pair<ApiCallActionData?, String?>)
    }
}
