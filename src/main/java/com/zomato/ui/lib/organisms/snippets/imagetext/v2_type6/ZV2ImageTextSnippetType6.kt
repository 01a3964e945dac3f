/*
 * Custom FrameLayout that inflates the type-6 layout into itself. It binds a
 * ZV2ImageTextSnippetDataType6 to two images, five texts and the right container. Clicks anywhere
 * on the view go to an optional interaction with the last bound data, or null before any setData
 * call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import d.k.d.j.e.k.r0
import design.system.kit.core.R
import app.rv.anim.DataBindable
import app.snippet.imagetext.v2type6.ImageTextV2Type6Interaction
import kotlinx.android.synthetic.main.layout_v2_image_text_snippet_type_6.view.*

class ZV2ImageTextSnippetType6 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    var interaction: ImageTextV2Type6Interaction? = null
) :
    FrameLayout(context, attrs, defStyle), DataBindable<ZV2ImageTextSnippetDataType6?> {
    private var data: ZV2ImageTextSnippetDataType6? = null

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_6, this)
        // Data and interaction are both read at click time, so either may change after
        // construction.
        setOnClickListener {
            interaction?.onImageTextType6V2Click(data)
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType6?) {
        // A null input returns early and keeps the earlier content and stored data.
        data ?: return
        this.data = data
        r0.M3(bgImage, data.bgImageData)
        r0.M3(topImage, data.topImageData)
        r0.l4(title, data.titleData, 0, 2)
        r0.l4(subtitle1, data.subtitleData, 0, 2)
        r0.l4(subtitle2, data.subtitle2Data, 0, 2)
        r0.l4(subtitle3, data.subtitle3Data, 0, 2)
        r0.l4(subtitle4, data.subtitle4Data, 0, 2)
        // Both branches are set, so a view rebound after a hidden item shows the container again.
        rightInfoContainer.visibility = if (data.hideRightContainer) View.GONE else View.VISIBLE
    }
}
