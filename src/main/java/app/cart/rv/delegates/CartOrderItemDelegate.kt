/*
 * Shows one ordered cart item by creating a CartItemViewHolder and passing the whole item to its
 * bind method. Payload-based rebinds do not redraw the row. They only flip the disable-stepper
 * flag on the holder's current cartItem.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.holders.CartItemViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.data.MenuItemColorConfig
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

/**
 * colorConfig defaults to null and, like clickListener, is handed unchanged to every holder.
 */
class CartOrderItemDelegate constructor(
        private val clickListener: CartItemViewHolder.ActionListener?,
        private val colorConfig: MenuItemColorConfig? = null,
): TrackableViewRenderer<CartOrderItemData, RecyclerView.ViewHolder>(CartOrderItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CartItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_order_item, parent, false), clickListener, colorConfig)
    }

    override fun bindView(item: CartOrderItemData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        val cartItemViewHolder: CartItemViewHolder? = holder as? CartItemViewHolder
        cartItemViewHolder?.let {
            item?.let {
                cartItemViewHolder.bind(item)
            }
        }
    }

    override fun rebindView(
        item: CartOrderItemData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)
        // Each payload is applied in list order, so if both stepper payloads arrive, the last one
        // wins. Payloads of any other type are ignored. The flag lands on the holder's cartItem,
        // which can be null, and then nothing changes.
        payloads.forEach { payload ->
            when(payload) {
                is CartOrderItemData.DisableStepperTapPayload ->
                    (holder as? CartItemViewHolder)?.cartItem?.isDisableStepper = true
                is CartOrderItemData.EnableStepperTapPayload ->
                    (holder as? CartItemViewHolder)?.cartItem?.isDisableStepper = false

            }
        }
    }

}
