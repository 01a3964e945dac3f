/*
 * Binds section header rows in a RecyclerView list. createViewHolder builds a
 * SectionHeaderViewHolder that carries the optional right action listener. bindView stores the
 * row's data on the holder and fills its title, subtitle and right image from the wrapped
 * SectionHeaderData. The title and subtitle get different text types and colors: black for the
 * title and grey for the subtitle.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setImageData
import app.ui.util.setTextData
import app.ColorRes
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.data.SectionHeaderData as SectionHeaderData2
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders.SectionHeaderViewHolder

class SectionHeaderVR(val rightActionListener: SectionHeaderViewHolder.RightActionListener? = null
) : TrackableViewRenderer<SectionHeaderVR.Data, RecyclerView.ViewHolder>(SectionHeaderVR.Data::class.java) {

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        (holder as SectionHeaderViewHolder?)?.apply {
            // The holder keeps the bound data, and each bind replaces it as holders are recycled
            // between rows.
            this.data = data
            titleView.setTextData(
                ZTextData.create(
                    textType = 36,
                    data = data.data.title,
                    colorRes = ColorRes.sushi_black
                )
            )
            subtitleView.setTextData(
                ZTextData.create(
                    textType = 13,
                    data = data.data.subtitle,
                    colorRes = ColorRes.sushi_grey_600
                )
            )
            // The right image fills its full allotted width (a width fraction of 1).
            rightImageView.setImageData(
                data.data.rightImage
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder this renderer creates gets the same listener instance, which may be null.
        return SectionHeaderViewHolder(parent, rightActionListener)
    }

    data class Data(val data: SectionHeaderData2, val letterSpacing: Float? = null) : UniversalRvData
}
