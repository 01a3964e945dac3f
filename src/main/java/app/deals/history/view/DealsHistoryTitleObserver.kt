/*
 * Hands each observed value, cast to nullable ZTextData, to r0.l4 along with the title ZTextView
 * and the numbers 0 and 2.
 */
package app.deals.history.view

import app.R
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class DealsHistoryTitleObserver(private val fragment: DealsHistoryPageFragment) : s<Any?> {

    override fun onChanged(data: Any?) {
        // Unlike the other observers, a null value is passed on rather than skipped, and a missing
        // view gives a null target.
        r0.l4(
            fragment.view?.findViewById<ZTextView>(R.id.title),
            data as ZTextData?,
            0,
            2
        )
    }
}
