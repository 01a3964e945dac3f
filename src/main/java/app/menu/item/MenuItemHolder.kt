package app.menu.item

import app.databinding.layouts.MenuItemBinding
import app.databinding.layouts.MenuItemBinding2
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder
import com.zomato.ui.lib.molecules.ZStepper

/**
 * Holder of one canteen menu row; the binding and view model go to the shared base, which binds
 * each item. The listener is kept for the row's clicks; the row's stepper changes the item's
 * count through it.
 */
class MenuItemHolder(
    binding: MenuItemBinding,
    viewModel: MenuItemViewModel,
    val listener: MenuItemClickListener?
) : BindingViewHolder<MenuItemData, MenuItemViewModel>(binding, viewModel) {

    init {
        (binding as? MenuItemBinding2)?.stepper?.setStepperInterface(CountListener(viewModel, listener))
    }

    /**
     * Click contract of a menu row, extended by MenuItemRenderer.MenuItemListener.
     */
    interface MenuItemClickListener

    /**
     * A stepper tap adds or removes one of the bound item; the new and the previous count go to
     * the quick-order actions (the list's view model), and the row shows the new count.
     */
    private class CountListener(private val viewModel: MenuItemViewModel, private val listener: MenuItemClickListener?) :
        ZStepper.StepperListener {
        override fun onAddClicked() = change(1)

        override fun onRemoveClicked() = change(-1)

        override fun onMaxCountReached() = Unit

        private fun change(by: Int) {
            val item = viewModel.item ?: return
            val previous = item.quantity
            item.quantity = maxOf(0, previous + by)
            viewModel.notifyChange()
            (listener as? MenuItemViewHolder.QuickOrderActions)?.onAddItem(item.itemId, item.counterId, item.quantity, previous, item.price, item)
        }
    }
}
