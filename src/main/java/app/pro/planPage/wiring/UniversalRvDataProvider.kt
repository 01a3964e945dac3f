/*
 * Gives SpanLayoutConfigGridLayoutManager the adapter item at a position for its span lookups. The
 * result is null when there is no adapter or no item at that position.
 */
package app.pro.planpage.wiring

import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class UniversalRvDataProvider(private val fragment: ProPlanPageFragment) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        val adapter = fragment.adapter
        return if (adapter != null) adapter.getItemOrNull(position) else null
    }
}
