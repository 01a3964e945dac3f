/*
 * Returns whatever creator builds for any requested ViewModel class, cast to that class without a
 * type check.
 */
package payments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        return creator() as V
    }
}
