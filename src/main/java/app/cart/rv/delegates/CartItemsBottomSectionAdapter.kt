/*
 * Provides the bottom section row of the cart items, built in code instead of inflated.
 * createViewHolder builds the section view with an optional interaction listener, sizes it, and
 * wraps it in a delegating holder.
 */
package app.cart.rv.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.data.kyc.CartItemBottomSectionData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemsBottomSectionVH

/**
 * The listener defaults to null, so the section can be created without interaction handling.
 */
class CartItemsBottomSectionAdapter(
    private val sectionListener: CartItemsBottomSectionVH.Interaction? = null
) : ViewWidthDelegate<CartItemBottomSectionData>(
    CartItemBottomSectionData::class.java
) {
    /**
     * The view is created without a parent, so its layout params are set explicitly below.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CartItemsBottomSectionVH(parent.context, interaction = sectionListener)
        // The section fills the list's width, and its height follows its content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DelegatingViewHolder(view, view)
    }
}
