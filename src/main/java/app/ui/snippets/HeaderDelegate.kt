/*
 * Renders a header row in a RecyclerView. createViewHolder inflates the header layout into an
 * InteractionViewHolder that carries the listener. bindView writes the item's title into the
 * header text view and sends back-button clicks to that same holder.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders.Interaction
import app.ui.holders.InteractionClickListener
import app.ui.holders.InteractionViewHolder
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.viewrenderer.HeaderRVData
import app.ui.util.setTextData

class HeaderDelegate(private val listener: Interaction) : TrackableViewRenderer<HeaderRVData, RecyclerView.ViewHolder>(HeaderRVData::class.java) {

    override fun bindView(data: HeaderRVData, holder: RecyclerView.ViewHolder?) {
        // The holder must be an InteractionViewHolder or null; any other type makes this cast
        // throw.
        val vh = holder as InteractionViewHolder?
        super.bindView(data, vh)
        // The base bindView runs before this null check, so it also gets a null holder.
        if (vh == null) return
        val title = data.data
        with(vh.view) {
            findViewById<ZTextView>(R.id.titleHeader)?.setTextData(
                ZTextData.create(
                    25,
                    title,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
            // Each bind installs a fresh listener wrapping this holder, so clicks always reach the
            // holder currently showing the row.
            findViewById<ZIconFontTextView>(R.id.backButton)?.setOnClickListener(InteractionClickListener(vh))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_header, parent, false)
        return InteractionViewHolder(view, listener)
    }
}
