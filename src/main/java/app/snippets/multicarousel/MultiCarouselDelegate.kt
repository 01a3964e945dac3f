/*
 * Binds ZMultiScrollViewRvData into full-width MultiCarouselItemView holders wired to the given
 * click listener. Views start with wrap-content height, and each bind then sets their height from
 * the screen width and the item's section count.
 */
package app.snippets.multicarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.ui.util.getScreenWidth
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData

class MultiCarouselDelegate(
    private val interaction: MultiCarouselItemView.ItemClickListener
) : ViewWidthDelegate<ZMultiScrollViewRvData>(ZMultiScrollViewRvData::class.java) {
    companion object {}

    /**
     * Runs the base binding first, then replaces the layout params on every bind so a recycled
     * holder takes the new item's height; if the holder, context or screen width is null, the
     * height falls back to WRAP_CONTENT.
     */
    override fun bindView(item: ZMultiScrollViewRvData, holder: DelegatingViewHolder<ZMultiScrollViewRvData>?) {
        super.bindView(item, holder)
        // Example: a 1080 px wide screen with 3 sections gives a row height of 360 px.
        val itemView = holder?.itemView
        // Each section takes an equal share of the screen width as its height.
        itemView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            holder?.itemView?.context?.getScreenWidth()?.let { width ->
                width / item.getSectionCount()
            } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultiCarouselItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Set once at creation, so every holder from this delegate shares the same listener.
        view.setInteraction(interaction)
        return DelegatingViewHolder(view, view)
    }
}
