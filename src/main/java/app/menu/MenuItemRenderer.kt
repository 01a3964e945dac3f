/*
 * Adapter that turns view type 43706 into a MenuItemHolder. It inflates a MenuItemBinding, binds a
 * fresh MenuItemViewModel to it and hands both, together with the optional listener, to the
 * holder; any other view type yields null.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.layouts.MenuItemBinding
import app.menu.item.MenuItemHolder
import app.menu.item.MenuItemViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class MenuItemRenderer(val listener: MenuItemListener? = null) : BaseBindingAdapter<RecyclerViewItemTypes>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>? {
        var viewHolder: MenuItemHolder? = null
        when (viewType) {
            // menu item view type
            43706 -> {
                // Not attached to the parent, because the RecyclerView adds the item view itself.
                val binding = MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = MenuItemViewModel()
                binding.viewModel = viewModel
                viewHolder = MenuItemHolder(binding, viewModel, listener)
            }
        }
        return viewHolder
    }

    /**
     * Same contract as MenuItemHolder.MenuItemClickListener, exposed under this adapter's name for
     * its callers.
     */
    interface MenuItemListener : MenuItemHolder.MenuItemClickListener
}
