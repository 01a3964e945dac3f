/*
 * On each emission, hides the soft keyboard and closes the screen through the fragment's
 * communicator.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment

class KeyboardDismissObserver<T>(private val fragment: SaveAddressFragment) :
    Observer<Void> {
    override fun onChanged(value: Void?) {
        // The isAdded check skips emissions that arrive while the fragment is not attached to an
        // activity.
        if (fragment.isAdded) {
            KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
            fragment.requireCommunicator().closeScreen()
        }
    }

}
