package app.feature.horizontaloverlay

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.models.contract.VisibleCardsHolder
import app.ui.utils.ViewUtils2

abstract class ViewWidthDelegate<DATA : UniversalRvData>(dataClass: Class<out DATA>, spanCount: Int = 1) :
    TrackableViewRenderer<DATA, DelegatingViewHolder<DATA>>(dataClass) {

    /** Width of the list the items share, in the span units that ViewUtils2 takes. */
    val viewWidth: Int = spanCount

    /**
     * Checks whether the item width needed for the given number of visible cards
     * differs from the current width of the item view.
     * @return true if the width has to change, otherwise false
     */
    private fun shouldChangeNumberOfItems(
        numItemsVisible: Float,
        viewHolder: DelegatingViewHolder<DATA>?,
    ): Boolean {
        // Null when the holder, its view or its context is null.
        val expectedWidth = viewHolder?.itemView?.let { view ->
            view.context?.let { ViewUtils2.calculateItemWidth(it, viewWidth, numItemsVisible) }
        }
        val currentWidth = viewHolder?.itemView?.width
        // A null expected width against a real width counts as a change.
        return expectedWidth != currentWidth
    }

    /**
     * The width changes only when data implements VisibleCardsHolder and visibleCards is non-null.
     */
    override fun bindView(data: DATA, holder: DelegatingViewHolder<DATA>?) {
        super.bindView(data, holder)
        // Data is set before resizing, so a width change does not skip binding.
        holder?.binder?.setData(data)
        (data as? VisibleCardsHolder)?.visibleCards?.toFloat()?.let { numVisible ->
            if (shouldChangeNumberOfItems(numVisible, holder)) {
                holder?.itemView?.let {
                    // Sets the width for numVisible cards with all four extra arguments zero.
                    ViewUtils2.setItemWidth(it, numVisible, viewWidth, 0, 0, 0, 0)
                }
            }
        }
    }
}
