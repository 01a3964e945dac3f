/*
 * Retry action for the page error overlay: a click refetches the page through the observer's view
 * model repository.
 */
package app.deals.actions

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val owner: DealsCartViewModel.ResourceObserver) : ClickListener {
    override fun onClick(view: View) {
        owner.viewModel.repository.fetchPage()
    }
}
