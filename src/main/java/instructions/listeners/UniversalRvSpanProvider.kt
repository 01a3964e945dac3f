/*
 * Supplies the grid layout manager with the adapter item at each position, so it can look up that
 * item's span. It returns null when the adapter is missing or the position has no item.
 */
package instructions.listeners

import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class UniversalRvSpanProvider(val fragment: InstructionsFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        return fragment?.adapter?.getItemOrNull(position)
    }
}
