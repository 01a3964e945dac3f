/*
 * Renders a cart extras row: a title plus up to two extra items. The holder owns a sub-holder for
 * each slot, and the shared check listener is given to it at creation. bindView fills the title
 * and shows and binds each slot only when the item has data for it.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holders.CartExtrasVH
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartExtrasData

/**
 * Every holder created here receives the same check listener.
 */
class CartExtrasAdapter(private val extraListener: CartExtrasVH.ExtraItemHolder.ExtraCheckListener) :
    TrackableViewRenderer<CartExtrasData, CartExtrasVH>(CartExtrasData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.cart_extras, parent, false)
        return CartExtrasVH(view, extraListener)
    }

    override fun bindView(item: CartExtrasData, holder: CartExtrasVH?) {
        super.bindView(item, holder)
        // This runs even when the holder is null. All calls are safe calls, so nothing is bound in
        // that case.
        item.apply {
            holder?.titleView?.text = title
            // A slot without data is set to GONE, so a recycled row never shows an extra from an
            // earlier item. For example, with only extraData1 present, slot 1 is shown and slot 2
            // is hidden.
            if (extraData1 != null) {
                holder?.extra1View?.visibility = View.VISIBLE
                holder?.extra1Holder?.bind(extraData1)
            } else {
                holder?.extra1View?.visibility = View.GONE
            }
            if (extraData2 != null) {
                holder?.extra2View?.visibility = View.VISIBLE
                holder?.extra2Holder?.bind(extraData2)
            } else {
                holder?.extra2View?.visibility = View.GONE
            }
        }
    }
}
