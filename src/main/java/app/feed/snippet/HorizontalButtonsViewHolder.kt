/*
 * Holds a row of buttons inside one background layout and sends a tap either for the whole row or
 * for a single button, chosen by its position. The secondary constructor stores the wrapper and
 * the listener, then gives every direct child of bgLayout a HorizontalButtonClickListener that
 * carries the child's index. The index passed on therefore matches child order. ZButton children
 * also get the small corner radius. The click handlers read viewModel and listener from the holder
 * at tap time.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.review.FeedPostRefs
import app.feed.snippet.wrapper.HorizontalButtonsWrapper
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import app.resources3.ResourceUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.uitracking.TrackingData

class HorizontalButtonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var viewModel: HorizontalButtonsWrapper? = null

    val bgLayout: LinearLayout = view.findViewById(ViewIds.itemHorizontalButtonsSnippetBgLayout)

    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onHorizontalButtonClicked(data: FeedPostRefs, index: Int, buttonData: ToggleButtonData?)
        fun onHorizontalButtonLayoutClicked(data: FeedPostRefs, trackingData: List<TrackingData>?)
    }

    constructor(view: View, viewModel: HorizontalButtonsWrapper, listener: Listener?) : this(view) {
        this.viewModel = viewModel
        this.listener = listener

        bgLayout.setOnClickListener(HorizontalButtonsLayoutClickListener(this))
        // Children are read once, here. Children added to bgLayout later get no click handler and
        // no corner radius.
        for (i in 0 until bgLayout.childCount) {
            bgLayout.getChildAt(i)?.apply {
                setOnClickListener(HorizontalButtonClickListener(this@HorizontalButtonsViewHolder, i))
                (this as? ZButton)?.cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small)
            }
        }
    }
}
