/*
 * Renders a SnippetConfigSeparatorType item as one of two separators in a shared layout. The
 * layout holds a line separator and a thick separator, and the item's ordinal decides which one is
 * visible and what horizontal margins it gets. Only the chosen separator's margins are set on each
 * bind. Recycled holders are reused, so each branch sets both visibilities.
 */
package app.order.cost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.view.utils.ViewUtils2
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SeparatorRvDelegate : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(SnippetConfigSeparatorType::class.java) {

    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // The cast throws for any other type; the base class is built for
        // SnippetConfigSeparatorType, so only that type is passed in.
        val separatorData = data as SnippetConfigSeparatorType
        // A null holder passes the cast, and then every safe call below does nothing.
        val viewHolder = holder as SimpleViewHolder?
        super.bindView(separatorData, viewHolder)
        // branches follow the declaration order of SnippetConfigSeparatorType
        when (separatorData.ordinal) {
            // Ordinal 0 shows the line separator, inset by sushi_spacing_base on the start and
            // end.
            0 -> {
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.thick_separator)?.visibility = View.GONE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.line_separator)?.visibility = View.VISIBLE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.line_separator)?.let {
                    ViewUtils2.setMargins(it, DimenRes.sushi_spacing_base, DimenRes.dimen_0, DimenRes.sushi_spacing_base, DimenRes.dimen_0)
                }
            }
            // Ordinal 1 shows the same line separator running edge to edge with zero margins.
            1 -> {
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.thick_separator)?.visibility = View.GONE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.line_separator)?.visibility = View.VISIBLE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.line_separator)?.let {
                    ViewUtils2.setMargins(it, DimenRes.dimen_0, DimenRes.dimen_0, DimenRes.dimen_0, DimenRes.dimen_0)
                }
            }
            // Ordinal 2 shows the thick separator with negative start and end margins, so it
            // reaches past the parent's padding. For example, a 12.6 px dimension truncates
            // through toInt to 12, giving margins -12, 0, -12, 0. The cast below needs
            // MarginLayoutParams or it throws. Ordinals not covered here match no branch and keep
            // whatever the previous bind set.
            2 -> {
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.line_separator)?.visibility = View.GONE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.thick_separator)?.visibility = View.VISIBLE
                viewHolder?.itemView?.findViewById<NitroZSeparator>(ViewIds.thick_separator)?.let {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).setMargins(-ResourceUtils.getDimension(DimenRes.sushi_spacing_base).toInt(),
                            ResourceUtils.getDimensionPixelSize(DimenRes.dimen_0),
                            -ResourceUtils.getDimension(DimenRes.sushi_spacing_base).toInt(),
                            ResourceUtils.getDimensionPixelSize(DimenRes.dimen_0))
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the view itself.
        val v = LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_generic_separator, parent, false)
        return SimpleViewHolder(v)
    }
}
