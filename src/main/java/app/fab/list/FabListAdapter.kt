/*
 * Renders FabListData rows in a RecyclerView: createViewHolder inflates a row and builds a
 * FabListViewHolder that carries the click listener and both colours, and bindView fills that
 * holder from one item. Binding stores the item on the holder, so a later tap on the row reports
 * that same item to the listener. Highlighted items give the title and subtitle text type 35 and
 * the highlight colour; all other items get type 15 and the normal colour.
 */
package app.fab.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fab.list.FabListViewHolder.OnFabItemClickListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.LayoutRes
import com.zomato.ui.android.fab.MenuFab.FabListData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FabListAdapter constructor(
    private val listener: OnFabItemClickListener,
    private val highlightColor: Int,
    private val normalColor: Int
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(FabListData::class.java) {

    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // The cast throws ClassCastException for any UniversalRvData that is not a FabListData.
        val item = data as FabListData
        val viewHolder = holder as FabListViewHolder?
        super.bindView(item, viewHolder)
        // A null holder gets only the superclass call, and no text or styling is set.
        if (viewHolder != null) {
            viewHolder.setFabListData(item)
            viewHolder.getTitleView().text = item.title
            viewHolder.getSubtitleView().text = item.subTitle
            if (item.isHighlighted) {
                viewHolder.getTitleView().setTextViewType(35)
                viewHolder.getSubtitleView().setTextViewType(35)
                // The colours are read from the holder, which got them from this adapter's
                // constructor in createViewHolder, so they match the adapter's own fields.
                viewHolder.getTitleView().setTextColor(viewHolder.highlightColor)
                viewHolder.getSubtitleView().setTextColor(viewHolder.highlightColor)
            } else {
                viewHolder.getTitleView().setTextViewType(15)
                viewHolder.getSubtitleView().setTextViewType(15)
                viewHolder.getTitleView().setTextColor(viewHolder.normalColor)
                viewHolder.getSubtitleView().setTextColor(viewHolder.normalColor)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself.
        return FabListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.menu_fab_list_row, parent, false), listener, highlightColor,
            normalColor
        )
    }
}
