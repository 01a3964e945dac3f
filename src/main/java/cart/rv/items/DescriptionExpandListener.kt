/*
 * On a tap, puts the item's description into the row's description view and marks the item as
 * expanded. It then reports a click with the row's current adapter position.
 */
package cart.rv.items

import android.view.View
import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem

class DescriptionExpandListener(val holder: CartItemViewHolder, val item: ICartRvItem) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = holder.descView
        textView.text = item.getDescription()
        item.setDescriptionExpand(true)
        CartItemViewHolder.getListener(holder).onItemClicked(item, holder.adapterPosition)
    }

}
