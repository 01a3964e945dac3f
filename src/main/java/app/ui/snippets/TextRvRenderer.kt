/*
 * Renders ZTextRvData as a bare full-width ZTextView held in the nested TextViewHolder; binding
 * sets the letter spacing from the item's flag and then applies its text data.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TextRvRenderer : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ZTextRvData::class.java) {

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        item as ZTextRvData
        holder as TextViewHolder?
        super.bindView(item, holder)

        // Both branches set the spacing, so a recycled view never keeps 0.2 from a previous item.
        if (item.shouldAddLetterSpacing) {
            holder?.textView?.letterSpacing = 0.2f
        } else {
            holder?.textView?.letterSpacing = 0f
        }

        holder?.textView?.let { ViewUtils.setTextData(it, item.textData) }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextViewHolder(parent)
    }

    class TextViewHolder(val textView: ZTextView) : RecyclerView.ViewHolder(textView) {
        /**
         * The secondary constructor builds the text view from the parent's context, with
         * match-parent width and wrap-content height.
         */
        constructor(parent: ViewGroup) : this(ZTextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }
}
