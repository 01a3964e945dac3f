/*
 * Binds ZTagData into a SingleTagViewHolder inflated from item_single_tag_snippet. After the base
 * TrackableViewRenderer bind, the container's padding comes from the tag's layoutConfigData, or is
 * reset to dimen_0 on every side when there is none. The tag view then receives the data. A null
 * holder skips everything after the base call.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.ui.holders.SingleTagViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.data.text.ZTagData
import common.utils.getDimensionPixelSize

class TagDelegate2 : TrackableViewRenderer<ZTagData, SingleTagViewHolder>(ZTagData::class.java) {

    override fun bindView(data: ZTagData, holder: SingleTagViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            // The config's start, top, end and bottom fields are dimension resources, each turned
            // into pixels through getDimensionPixelSize.
            data.layoutConfigData?.let { config ->
                it.itemView.findViewById<FrameLayout>(ResourceIds.container)?.setPadding(
                    it.itemView.context.getDimensionPixelSize(config.paddingStart),
                    it.itemView.context.getDimensionPixelSize(config.paddingTop),
                    it.itemView.context.getDimensionPixelSize(config.paddingEnd),
                    it.itemView.context.getDimensionPixelSize(config.paddingBottom)
                )
            } ?: run {
                // This reset matters because holders are reused. Without it, a tag with no config
                // would keep the padding of a configured tag bound to the same holder earlier.
                it.itemView.findViewById<FrameLayout>(ResourceIds.container)?.setPadding(
                    it.itemView.context.getDimensionPixelSize(Dimen.dimen_0),
                    it.itemView.context.getDimensionPixelSize(Dimen.dimen_0),
                    it.itemView.context.getDimensionPixelSize(Dimen.dimen_0),
                    it.itemView.context.getDimensionPixelSize(Dimen.dimen_0)
                )
            }
            it.tagView.setZTagData(data)
        }
    }

    override fun createViewHolder(parent: ViewGroup): SingleTagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_single_tag_snippet, parent, false)
        return SingleTagViewHolder(view)
    }
}
