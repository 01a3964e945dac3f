/*
 * Renders a placeholder progress row whose height is fixed when the holder is created. The holder
 * only wraps the inflated view. Binding adds nothing beyond the base class.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillProgressData

/**
 * height is a dimension resource id, not pixels. It is resolved with getDimensionPixelOffset each
 * time a holder is created.
 */
class CartBillProgressAdapter(private val height: Int) :
    TrackableViewRenderer<CartBillProgressData, CartBillProgressAdapter.CartBillProgressViewHolder>(
        CartBillProgressData::class.java
    ) {

    /**
     * The no-argument form uses the cart bill progress height resource.
     */
    constructor() : this(DimenRes.cart_bill_progress_height)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(
            LayoutIds.progress_view_holder_layout, parent, false
        )
        // These params replace whatever the inflated layout declared. The row fills the parent's
        // width and takes the resolved fixed height.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            ResourceUtils.getDimensionPixelOffset(height)
        )
        view.layoutParams = layoutParams
        return CartBillProgressViewHolder(
            view
        )
    }

    /**
     * Only the base binding runs. The row shows no item-specific content.
     */
    override fun bindView(item: CartBillProgressData, holder: CartBillProgressViewHolder?) {
        super.bindView(item, holder)
    }

    class CartBillProgressViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
