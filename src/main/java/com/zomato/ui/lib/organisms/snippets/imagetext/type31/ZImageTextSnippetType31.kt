/*
 * Shows one type-31 snippet as a frame whose layout holds a title, subtitle, image, overlay and
 * see-all button. setData stores the item, fills both texts, sets the title gravity, and shows or
 * hides the button, image and overlay based on which fields are present. A tap anywhere on the
 * frame sends the stored item to the optional listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.zomato.ui.lib.data.text.ZTextData

import app.ui.kit.core.R
import app.rv.anim.DataBindable
import app.ui.snippets.ImageTextType31ClickListener
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_31.view.*

class ZImageTextSnippetType31 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null,
                              defStyle: Int = 0,val interaction: ImageTextType31ClickListener? = null)
    : FrameLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType31> {

    @JvmField
    var data: ImageTextSnippetDataType31? = null

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_31, this)
        // Before setData runs, or when no listener was given, a tap does nothing.
        setOnClickListener {
            data?.let { interaction?.onImageTextType31Click(it) }
        }
    }
    override fun setData(data: ImageTextSnippetDataType31?) {
        // A null item leaves the earlier binding and stored data in place.
        data ?: return
        this.data = data
        r0.l4(subtitle, ZTextData.create(
            13, data.subtitleData
        ))
        r0.l4(title, ZTextData.create(
            16, data.titleData
        ))
        // A null or empty alignment falls back to Gravity.START.
        title?.gravity =  data.titleData?.alignment?.takeIf { it.isNotEmpty() }?.let { r0.O1(it)} ?: Gravity.START

        val buttonData = data.buttonData
        if (buttonData != null) {
            seeAll?.visibility = View.VISIBLE
            seeAll?.bindData(buttonData)
        } else {
            seeAll?.visibility = View.GONE
            container.isClickable = false
        }

        val imageData = data.imageData
        if (imageData != null) {
            image?.visibility = View.VISIBLE
            r0.J3(image, imageData, 1f)
        } else {
            // INVISIBLE rather than GONE keeps a square space for the missing image, so the layout
            // does not collapse.
            image?.aspectRatio = 1f
            image?.visibility = View.INVISIBLE
        }

        // For example, a title with an image and a null flag shows the overlay, while a missing
        // image hides it whatever the flag says.
        if (data.titleData != null && data.imageData != null && data.isImageOverlayRequired != false) {
            imageOverlay?.visibility = View.VISIBLE
        } else {
            imageOverlay?.visibility = View.GONE
        }
    }

    companion object
}
