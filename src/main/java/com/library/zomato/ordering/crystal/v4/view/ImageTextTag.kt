/*
 * Shows a tag as a bordered FrameLayout with a text and a prefix image, inflated from a layout.
 * setData is the single entry point, and it needs the views the init block inflates.
 */
package com.library.zomato.ordering.crystal.v4.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTextData

import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.sushi.ui.base.ColorRes
import app.sushi.ui.core.Colors
import app.Dimen
import d.k.d.j.e.k.r0

class ImageTextTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflating in init attaches tag_text and tag_image as children, so the later findViewById
        // calls in setData resolve.
        View.inflate(getContext(), LayoutIds.view_image_text_tag, this)
    }

    fun setData(data : TagData?){
        // A null TagData leaves the view unchanged; nothing is cleared.
        data?.let {
            val context = context
            // When the first lookup yields null, the Elvis operator falls back to the sushi_white
            // resource colour.
            val borderColor = r0.W0(context, it.tagColorData) ?: resources.getColor(
                ColorRes.sushi_white)
            val borderWidth = r0.e1(context, Dimen.sushi_action_item_drawable_size)
            // The trailing number of each helper call is its default-argument mask
            r0.e4(this, borderColor, borderWidth, 0, 0, null, null, 96)
            r0.l4(findViewById<ZTextView>(ViewIds.tag_text),
                ZTextData.create(31, it.tagText, textColor = Colors.sushi_purple_500), 0, 2)
            // The prefix image comes from the same tagText object as the label, so a null tagText
            // passes null here too.
            r0.N3(findViewById<ZImageView>(ViewIds.tag_image), it.tagText?.prefixImage, null, 2)
        }
    }

}
