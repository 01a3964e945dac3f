/*
 * Renders a static broad separator row in the cart list. It inflates a fixed layout, wraps it in a
 * plain holder, and binds nothing beyond the base class.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartBroadSeparatorData

class CartBroadSeparatorAdapter :
    TrackableViewRenderer<CartBroadSeparatorData, CartBroadSeparatorAdapter.CartBroadSeparatorViewHolder>(
        CartBroadSeparatorData::class.java
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cart_broad_separator, parent, false
        )
        return CartBroadSeparatorViewHolder(view)
    }

    /**
     * A plain holder that keeps the inflated view. It has no bound fields.
     */
    class  CartBroadSeparatorViewHolder(val view: View): RecyclerView.ViewHolder(view)

    /**
     * Only the base binding runs; the separator has no data to show.
     */
    override fun bindView(item: CartBroadSeparatorData, holder: CartBroadSeparatorViewHolder?) {
        super.bindView(item, holder)
    }
}
