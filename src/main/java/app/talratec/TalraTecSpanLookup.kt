/*
 * Supplies the grid layout manager with the adapter item at each position, and yields null when
 * the fragment has no adapter.
 */
package app.talratec

import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TalraTecSpanLookup(
    val fragment: FullPageAdsFragment
) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
