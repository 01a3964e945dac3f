/*
 * Passes a click to onDetailClick with the bound menu item, and ignores it while no item data is
 * set.
 */
package app.menucart.holders

import android.view.View

class ItemActionClickListener(
    private val holder: MenuItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.viewModel.menuItemData?.let {
            holder.listener.onDetailClick(it)
        }
    }
}
