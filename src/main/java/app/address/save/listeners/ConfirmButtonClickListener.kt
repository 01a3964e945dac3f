/*
 * Click handler for the confirm button that ignores the clicked view and always asks the
 * fragment's viewmodel to retry.
 */
package app.address.save.listeners

import android.view.View
import app.callbacks3.ClickListener
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class ConfirmButtonClickListener(private val fragment: ConfirmLocationFragment) :
    ClickListener {
    override fun onClick(view: View?) {
        fragment.viewmodel.onRetry()
    }
}
