/*
 * Inflates the section header layout for the parent without attaching it, then finds the title,
 * subtitle and right image views, any of which may be missing. A tap on the right image reports
 * the data last assigned, possibly null, to the optional listener.
 */
package app.ui.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import app.LayoutIds
import app.ResourceIds

class SectionHeaderViewHolder(viewGroup: ViewGroup, private val listener: RightActionListener?):
    RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(LayoutIds.layout_section_header,viewGroup,false)){
    /**
     * This is read at click time, so the caller must assign it on each bind.
     */
    var data: SectionHeaderVR.Data? = null

    val titleView: ZTextView? = itemView.findViewById<ZTextView>(ResourceIds.title)
    val subtitleView: ZTextView? = itemView.findViewById<ZTextView>(ResourceIds.subTitle)
    val rightImageView: ZRoundedImageView? = itemView.findViewById<ZRoundedImageView>(ResourceIds.rightImage)?.apply {
        setOnClickListener {
            listener?.onRightActionClicked(data)
        }
    }

    interface RightActionListener {
        fun onRightActionClicked(data: SectionHeaderVR.Data?)
    }
}
