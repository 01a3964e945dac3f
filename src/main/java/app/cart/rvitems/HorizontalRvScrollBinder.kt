/*
 * A horizontal list view model that scrolls its RecyclerView back to the first position after each
 * new item is set. The scroll is posted to the view's message queue, so it runs after setItem
 * returns rather than during it.
 */
package app.cart.rvitems

import cart.rv.models.HorizontalListViewModel
import app.ui.databinding.HorizontalRvListBinding
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData

class HorizontalRvScrollBinder(val binding: HorizontalRvListBinding, adapter: UniversalAdapter, adapter1: UniversalAdapter)
    : HorizontalListViewModel(adapter1) {

    override fun setItem(item: HorizontalRvData) {
        super.setItem(item)
        binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
    }
}
