/*
 * Renders blank spacer rows. Each holder is a plain full-width View whose default height is
 * nitro_dummy_bottom_space. Binding a DummySpaceItem resizes the view to that item's height and
 * paints the item's background color on it.
 */
package app.cart.rvitems

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.DimenRes
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.resources3.ResourceUtils
import com.zomato.ui.android.recyclerViews.universalRV.models.DummySpaceItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The binder is registered for the broad UniversalRvData type. bindView changes nothing for data
 * that is not a DummySpaceItem, so such rows keep the default spacer size.
 */
class DummySpaceBinder : TrackableViewRenderer<UniversalRvData, BindingViewHolder<*, *>>(UniversalRvData::class.java) {
    override fun bindView(data: UniversalRvData, holder: BindingViewHolder<*, *>?) {
        if (data is DummySpaceItem) {
            // The layout params are replaced with full-width LinearLayout params whose height is
            // data.height in pixels.
            holder?.itemView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (data).height)
            holder?.itemView?.setBackgroundColor(ResourceUtils.getColorById((data).backgroundColor))
        }
    }

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<*, *> {
        val view = View(parent.context)
        view.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_dummy_bottom_space)
            )
        // The holder gets a null model because nothing in the view is data-bound.
        return BindingViewHolder<Any?, ItemReceiver<Any?>>(view, null)
    }
}
