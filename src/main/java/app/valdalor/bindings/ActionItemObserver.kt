/*
 * Observer that forwards each emitted value, cast to a nullable ActionItemData, to the fragment's
 * view model; nothing happens while the view model is null.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        val data = value as ActionItemData?
        fragment.viewModel?.handleAction(data)
    }
}
