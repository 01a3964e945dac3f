/*
 * On click, asks the sheet's presenter, through the owning observer, to release resources, then
 * hides the pg_failure panel.
 */
package app.zaldaro.ui

import android.view.View
import app.gold.unlock.DealsCartViewModel
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`

class PgFailureChangeListener(
    val owner: PgFailureObserver,
    params: DealsCartViewModel.CartParams?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.cart.presenter?.releaseResources()
        owner.cart.`_$_findCachedViewById`(ViewIds.pg_failure)!!.apply { visibility = View.GONE }
    }

}
