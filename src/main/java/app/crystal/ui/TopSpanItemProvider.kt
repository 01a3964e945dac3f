/*
 * Gives the span grid layout manager the top fragment's adapter item at a position, or null when
 * that adapter is null.
 */
package app.crystal.ui

import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class TopSpanItemProvider(private val fragment: CrystalTopFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
