/*
 * Handles a retry click by asking the owner view model's repository to call loadZaldaRo with the
 * owner's headCount.
 */
package app.gold.unlock

import android.view.View
import app.callbacks3.ClickListener

class GoldRetryClickListener(val owner: DealsCartViewModel) : ClickListener {

    override fun onClick(view: View) {
        checkoutWithRetry()
    }

    private fun checkoutWithRetry() {
        owner.repository.loadZaldaRo(owner.headCount)
    }
}
