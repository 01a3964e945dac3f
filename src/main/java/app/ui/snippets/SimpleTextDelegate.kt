/*
 * Shows SimpleTextData in a row inflated from layout_simple_text_views. The base
 * TrackableViewRenderer bind runs first, then textData1 fills the title view and textData2 the
 * description view.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SimpleTextData
import app.ui.util.setTextData

class SimpleTextDelegate : TrackableViewRenderer<SimpleTextData, SimpleViewHolder>(SimpleTextData::class.java) {

    override fun bindView(data: SimpleTextData, holder: SimpleViewHolder?) {
        super.bindView(data, holder)
        // The title is built with 14 and the theme's secondary text colour, and the description
        // with 24 and the primary colour. Each lookup is null-safe, so a missing holder or view is
        // skipped.
        holder?.itemView?.findViewById<ZTextView>(ResourceIds.title)?.setTextData(
            ZTextData.create(14, data.textData1, colorToken = android.R.attr.textColorSecondary)
        )
        holder?.itemView?.findViewById<ZTextView>(ResourceIds.description)?.setTextData(
            ZTextData.create(24, data.textData2, colorToken = android.R.attr.textColorPrimary)
        )
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_simple_text_views, parent, false))
}
