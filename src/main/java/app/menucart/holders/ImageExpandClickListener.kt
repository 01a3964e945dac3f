/*
 * Reports a tap on a menu item image with the item, its adapter position and whether its image is
 * expanded right now.
 */
package app.menucart.holders

import android.view.View

class ImageExpandClickListener(
    private val holder: MenuItemImageViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.viewModel.menuItemData?.let {
            holder.listener.onImageClicked(it, holder.adapterPosition,
                    holder.viewModel.menuItemData?.imageExpanded == true)
        }
    }

}
