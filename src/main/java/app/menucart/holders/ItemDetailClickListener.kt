/*
 * On click, marks the description as expanded for items without a detail page, then reports the
 * item through onCustomiseClick.
 */
package app.menucart.holders

import android.view.View

class ItemDetailClickListener(
    private val holder: MenuItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Runs before the callback, so the listener already sees the expanded flag.
        if (holder.viewModel.menuItemData?.hasDetailPage != true) {
            holder.viewModel.menuItemData?.descriptionExpanded = true
        }

        holder.viewModel.menuItemData?.let {
            holder.listener.onCustomiseClick(it)
        }
    }
}
