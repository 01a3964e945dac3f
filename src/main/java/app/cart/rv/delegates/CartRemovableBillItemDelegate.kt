/*
 * Renders a removable bill line. createViewHolder inflates cart_removable_bill_item into a
 * RemovableBillItemViewHolder with the remove listener from the constructor. bindView copies the
 * title, cost and remove text, with their colors, from CartRemovableBillItemData.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.RemovableBillItemClickListener
import app.cart.holders.RemovableBillItemViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData

class CartRemovableBillItemDelegate(private val removeListener: RemovableBillItemViewHolder.RemovableBillItemListener) :
    TrackableViewRenderer<CartRemovableBillItemData, RecyclerView.ViewHolder>(CartRemovableBillItemData::class.java) {

    override fun bindView(data: CartRemovableBillItemData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val billItemViewHolder = holder as RemovableBillItemViewHolder?
        billItemViewHolder?.apply {
            title.text = data.title
            title.setTextColor(data.titleColor)
            price.text = data.cost
            price.setTextColor(data.costColor)
            action.text = data.removeText
            // A new click listener wrapping this holder and the current data is set on each bind,
            // so a recycled holder acts on the row it now shows.
            action.setOnClickListener(RemovableBillItemClickListener(this, data))
            // The background comes from a fixed color resource, not from the data, and is
            // reapplied on every bind.
            itemView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.cart_bill_background))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RemovableBillItemViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.cart_removable_bill_item, parent, false),
            removeListener
        )
    }
}
