/*
 * Renders a separator row with side padding from cart_separator_side_padding. bindView applies
 * nothing from the data beyond the base renderer's call.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartSeparatorSidePaddingData

class CartSeparatorSidePaddingDelegate :
    TrackableViewRenderer<CartSeparatorSidePaddingData, RecyclerView.ViewHolder>(CartSeparatorSidePaddingData::class.java) {

    override fun bindView(data: CartSeparatorSidePaddingData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.cart_separator_side_padding, parent, false)
        return SeparatorViewHolder(view, view)
    }

    /**
     * createViewHolder passes the same inflated view to both arguments. view is kept as a
     * property, and view1 goes to RecyclerView.ViewHolder as its itemView.
     */
    class SeparatorViewHolder(val view: View, view1: View) : RecyclerView.ViewHolder(view1)

}
