package app.menu.item

import app.databinding.layouts.MenuItemBinding
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

/**
 * Holder of one canteen menu row; the binding and view model go to the shared base, which binds
 * each item. The listener is kept for the row's clicks.
 */
class MenuItemHolder(
    binding: MenuItemBinding,
    viewModel: MenuItemViewModel,
    val listener: MenuItemClickListener?
) : BindingViewHolder<MenuItemData, MenuItemViewModel>(binding, viewModel) {

    /**
     * Click contract of a menu row, extended by MenuItemRenderer.MenuItemListener.
     */
    interface MenuItemClickListener
}
