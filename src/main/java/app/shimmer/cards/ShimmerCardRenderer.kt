/*
 * Turns ShimmerCardData into ZShimmerCard placeholder views. Each new card gets the renderer's
 * interaction, takes the parent's full width with wrap-content height, and is wrapped in a
 * DelegatingViewHolder. Binding adds nothing beyond the superclass.
 */
package app.shimmer.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.listener.BaseActionListener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.android.shimmer.ShimmerCardData
import com.zomato.ui.android.shimmer.ZShimmerCard

/**
 * Renders [ShimmerCardData] items as [ZShimmerCard] views.
 *
 * @param interaction the interaction for the shimmer views
 */
class ShimmerCardRenderer(val interaction: BaseActionListener) :
    ViewWidthDelegate<ShimmerCardData>(ShimmerCardData::class.java) {

    override fun bindView(data: ShimmerCardData, holder: DelegatingViewHolder<ShimmerCardData>?) {
        super.bindView(data, holder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZShimmerCard(parent.context).apply {
            setInteraction(this@ShimmerCardRenderer.interaction)
            // The card is built in code rather than inflated into a parent, so its layout params
            // have to be set here; MATCH_PARENT makes it span the list's width.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DelegatingViewHolder(view, view)
    }
}
