/*
 * Renders SimpleTextIconData as an inflated layout_simple_text_icon_font row held in a
 * SimpleViewHolder. bindView runs the trackable base bind first. It then fills the title by
 * passing 24, the item's text and the primary text colour attribute to ZTextData.create, and sets
 * the icon glyph and, when one is given, its colour from the item's icon data.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SimpleTextIconData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SimpleTextIconRenderer : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(SimpleTextIconData::class.java) {

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // The cast throws for any item that is not SimpleTextIconData.
        val data = item as SimpleTextIconData
        val viewHolder = (holder as SimpleViewHolder?)
        super.bindView(item, viewHolder)

        viewHolder?.itemView?.findViewById<ZTextView>(ResourceIds.title)?.let {
            ViewUtils.setTextData(
                it,
                ZTextData.create(24, data.textData, textColorAttr = android.R.attr.textColorPrimary)
            )
        }

        // With no icon data, the icon view's text is cleared so a recycled holder shows no glyph.
        if (data.iconData == null) {
            viewHolder?.itemView?.findViewById<ZIconFontTextView>(ResourceIds.icon)?.text = ""
        }
        data.iconData?.let { icon ->
            viewHolder?.itemView?.findViewById<ZIconFontTextView>(ResourceIds.icon)?.let {
                it.text = icon.code
            }

            // The colour is applied only when it resolves to a colour int. Otherwise, and whenever
            // icon.color is null, the icon keeps the colour it already had, which may come from an
            // item bound earlier.
            icon.color?.let { iconColor ->
                viewHolder?.itemView?.let view@{
                    val context = it.context ?: return@view
                    ViewUtils.getColorFromData(
                        context,
                        iconColor
                    )?.let { colorInt ->
                        it.findViewById<ZIconFontTextView>(ResourceIds.icon)
                            ?.let { resultIcon ->
                                resultIcon.setTextColor(
                                    colorInt
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Inflating with attach false leaves adding the row to the RecyclerView, while the parent
     * supplies its layout params.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.layout_simple_text_icon_font,
            parent,
            false
        )
        return SimpleViewHolder(view)
    }
}
