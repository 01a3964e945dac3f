/*
 * Gives the span grid layout manager the bottom sheet adapter's item at a position, or null if the
 * adapter is null.
 */
package app.crystal.ui

import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class BottomSheetSpanItemProvider(private val fragment: CrystalBottomSheetFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
