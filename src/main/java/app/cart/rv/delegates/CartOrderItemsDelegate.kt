/*
 * Shows a CartOrderItemsData row with a title, a subtitle and a whole-row tap handler.
 * createViewHolder gives each holder the delegate's listener, while bindView builds a fresh expand
 * listener from the holder and the item on every bind.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.holders.CartOrderItemsExpandClickListener
import app.cart.holders.CartOrderItemsViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData

class CartOrderItemsDelegate(private val cartOrderItemsClickListener: CartOrderItemsViewHolder.CartOrderItemsClickListener) : TrackableViewRenderer<CartOrderItemsData, RecyclerView.ViewHolder>(CartOrderItemsData::class.java) {

    override fun bindView(item: CartOrderItemsData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        (holder as? CartOrderItemsViewHolder)?.let {
            // A null title or subtitle is passed straight to the TextView, which then shows no
            // text.
            it.title.text = item?.title
            it.subtitle.text = item?.subtitle
            // A new listener is built on each bind, so a recycled row never keeps the item it
            // showed before.
            it.itemView.setOnClickListener(CartOrderItemsExpandClickListener(it, item))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cart_order_items,
            parent,
            false
        )
        return CartOrderItemsViewHolder(view, cartOrderItemsClickListener)
    }
}
