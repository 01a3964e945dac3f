/*
 * Retry handler for the error overlay: a click refetches deal details through the owner's
 * repository.
 */
package app.deals.details.ui

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(val owner: DealDetailsViewModel) : ClickListener {
    override fun onClick(view: View) {
        owner.repository.fetchDetails()
    }
}
