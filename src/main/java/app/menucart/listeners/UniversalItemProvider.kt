package app.menucart.listeners

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Supplies the grid layout manager of a menu tab's list with the item at a position (null while
 * the list has no universal adapter, or past its end), from which the item's span is read.
 */
class UniversalItemProvider(private val recyclerView: RecyclerView) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? =
        (recyclerView.adapter as? UniversalAdapter)?.getItemOrNull(position)
}
