/*
 * Renders one TagData item as an event name tag. The tag layout is inflated into its holder, and
 * bindView passes the data straight to the tag view after the base bind.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.EventNameViewHolder
import com.application.zomato.R
import com.zomato.ui.lib.data.TagData

class TagVR : TrackableViewRenderer<TagData, EventNameViewHolder>(TagData::class.java) {

  override fun createViewHolder(parent: ViewGroup) =
          LayoutInflater.from(parent.context).inflate(R.layout.res_even_tag_item_layout, parent, false).let { EventNameViewHolder(it) }

  override fun bindView(data: TagData, holder: EventNameViewHolder?) {
    super.bindView(data, holder)
    // Nothing is set when the holder or its tag view is null.
    holder?.eventNameTag?.setTagData(data)
  }
}
