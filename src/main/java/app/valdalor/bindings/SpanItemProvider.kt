/*
 * Lets the span grid layout manager look up the row data at a position straight from the
 * fragment's adapter, yielding null while no adapter is set.
 */
package app.valdalor.bindings

import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SpanItemProvider(val fragment: ValdaLorFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
