/*
 * A deferred task that asks the menu tab's view model to show a collapsible item. The adapter's
 * items are read when the task runs, not when it is created.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class CollapsibleItemRunnable(
    private val item: MenuCollapsibleItemData,
    private val adapter: UniversalAdapter,
    private val fragment: MenuTabFragment,
    data: MenuCollapsibleItemData?
) : Runnable {
    override fun run() {
        fragment.viewModel?.showCollapsible(adapter.items, item)
    }
}
