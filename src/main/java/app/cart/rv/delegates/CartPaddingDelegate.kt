/*
 * Renders CartPaddingData as a full-width blank spacer View, with no layout inflation. Height
 * comes from the item when it has one. Otherwise it comes from heightProvider, or from
 * defaultHeightRes when no provider is set. The same fallback sizes the view when it is first
 * created.
 */
package app.cart.rv.delegates

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.ui.lib.data.text.ZColorData
import d.k.d.j.e.k.r0

/**
 * When heightProvider is set, its value is used in place of defaultHeightRes, both at creation and
 * at bind. It is called on every such use, so it can return a different height each time.
 */
class CartPaddingDelegate(
    @DimenRes
    private val defaultHeightRes: Int = R.dimen.sushi_spacing_macro,
    private val heightProvider: (() -> Int)? = null
) : TrackableViewRenderer<CartPaddingData, RecyclerView.ViewHolder>(CartPaddingData::class.java) {

    override fun bindView(
        item: CartPaddingData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(item, holder)
        // plain color first, then color data, otherwise no background
        item?.backgroundColor?.let { color ->
            holder?.itemView?.setBackgroundColor(color)
        } ?: holder?.itemView?.context?.let { context ->
            item?.backgroundColorData?.let { colorData: ZColorData ->
                holder?.itemView?.setBackgroundColor(colorData.getColor(context))
            }
        } ?: run {
            // Reached when the item has neither colour, or the holder or context is null. Clearing
            // the background keeps a recycled spacer from showing an earlier item's colour.
            holder?.itemView?.background = null
        }
        // An item height is passed to r0.E3 as is, ahead of the provider and the default resource.
        item?.height?.let { height ->
            holder?.itemView?.apply {
                r0.E3(this, height)
            }
        } ?: holder?.itemView?.apply {
            r0.E3(this, heightProvider?.invoke() ?: ResourceUtils.getDimensionPixelOffset(defaultHeightRes))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                heightProvider?.invoke() ?: ResourceUtils.getDimensionPixelOffset(defaultHeightRes)
            )
        }
        // An anonymous holder is enough because the spacer view has no child views to look up.
        return object : RecyclerView.ViewHolder(view) {}
    }
}
