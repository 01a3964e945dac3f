/*
 * Refetches the address page through the view model on each click. The fetch-error overlay uses it
 * as its refresh listener.
 */
package d.b.a.b.l.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val viewModel: EditionAddressViewModel) : ClickListener {
    override fun onClick(view: View) {
        viewModel.fetchAddress()
    }
}
