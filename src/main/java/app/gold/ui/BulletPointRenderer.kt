/*
 * Renders a bullet-point row: createViewHolder inflates layout_bullet_point into a
 * SimpleViewHolder without attaching it, and bindView runs the superclass bind first, then writes
 * the item's text at size 14 into the title view.
 */
package app.gold.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources5.ViewIds
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.application.zomato.R
import com.application.zomato.gold.membership.BulletPointData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.ui.util.setTextData

class BulletPointRenderer : TrackableViewRenderer<BulletPointData, SimpleViewHolder>(BulletPointData::class.java) {

    override fun bindView(data: BulletPointData, holder: SimpleViewHolder?) {
        super.bindView(data, holder)
        // If the holder is null or the layout has no title view, the safe calls skip the update
        // and nothing is written.
        val bulletText = holder?.itemView?.findViewById<ZTextView>(ViewIds.title)
        bulletText?.setTextData(ZTextData.create(
                textSize = 14,
                data = data.data,
                textColor = android.R.attr.textColorSecondary
        ))
    }

    override fun createViewHolder(parent: ViewGroup): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_bullet_point, parent, false)
        return SimpleViewHolder(view)
    }

}
