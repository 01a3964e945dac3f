/*
 * Fills the pg_failure panel from each CartParams emission. Primary and secondary text set the
 * title and subtitle; tertiary and quaternary text label the retry and change buttons. Each
 * emission attaches new listeners that reach the sheet through this observer. The panel's
 * visibility is not changed here.
 */
package app.zaldaro.ui

import androidx.lifecycle.Observer
import app.gold.unlock.DealsCartViewModel
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`
import com.application.zomato.R
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class PgFailureObserver(val cart: BottomSheetZaldaRo) : Observer<DealsCartViewModel.CartParams?> {
    override fun onChanged(data: DealsCartViewModel.CartParams?) {
        cart.`_$_findCachedViewById`(ViewIds.pg_failure)!!.also {
            it.findViewById<ZTextView>(R.id.tv_fail_title).text = data?.primaryText
            it.findViewById<ZTextView>(R.id.tv_fail_subtitle).text = data?.secondaryText
            // A null emission sets all four texts to null but still attaches both listeners.
            it.findViewById<ZButton>(R.id.btn_retry).apply {
                text = data?.tertiaryText
                setOnClickListener(PgFailureRetryListener(this@PgFailureObserver, data))
            }
            it.findViewById<ZButton>(R.id.btn_change).apply {
                text = data?.quaternaryText
                setOnClickListener(PgFailureChangeListener(this@PgFailureObserver, data))
            }
        }
    }
}
