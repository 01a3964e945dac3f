/*
 * Click listener for the error overlay's refresh control; each click calls retry on the listing
 * view model.
 */
package d.c.a.a.l0.listingpage

import android.view.View
import app.callbacks3.ClickListener

class ErrorRefreshClickListener(
    private val viewModel: ListingViewModel
) : ClickListener {

    override fun onClick(view: View) {
        viewModel.retry()
    }
}
