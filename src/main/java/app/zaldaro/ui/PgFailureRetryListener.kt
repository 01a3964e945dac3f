/*
 * On click, asks the sheet's presenter to build a payment request, then hides the pg_failure
 * panel; the hide runs even when the presenter is null.
 */
package app.zaldaro.ui

import android.view.View
import app.gold.unlock.DealsCartViewModel
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`

class PgFailureRetryListener(
    val owner: PgFailureObserver,
    params: DealsCartViewModel.CartParams?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.cart.presenter?.buildPaymentRequest()
        owner.cart.`_$_findCachedViewById`(ViewIds.pg_failure)!!.apply { visibility = View.GONE }
    }
}
