/*
 * Passes every emitted ButtonData, null included, straight to the fragment's viewmodel.showButton
 * without filtering.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.lib.data.button.ButtonData

class ButtonDataObserver<T>(private val fragment: ConfirmLocationFragment) : Observer<ButtonData?> {
    override fun onChanged(value: ButtonData?) {
        fragment.viewmodel.showButton(value)
    }

}
