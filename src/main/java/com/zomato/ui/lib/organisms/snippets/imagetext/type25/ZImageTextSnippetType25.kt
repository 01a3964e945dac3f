/*
 * Renders one ImageTextSnippetDataType25 as a clickable card. init inflates a fixed layout, styles
 * the tag text, shifts the tag row and installs a click handler. setData stores the item and binds
 * the image, title, subtitle, optional tag and text container background. The click handler reads
 * the stored item only at click time, so it reports whatever setData last received, or null before
 * any bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import app.rv.anim.DataBindable
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType25 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextClickListener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType25> {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the data field
     * below is set to null after this block, and anything assigned to it here would be lost.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_25, this)
        val radius = r0.e1(context, R.dimen.sushi_spacing_micro).toFloat()
        r0.b4(
            findViewById(R.id.image_tag_text) as ZTextView,
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            floatArrayOf(0f, 0f, radius, radius, radius,radius,0f, 0f),
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            r0.e1(context, R.dimen.sushi_spacing_femto))
        (findViewById(R.id.tag_layout) as LinearLayout).translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
        // The listener is optional; when none is given, clicks do nothing.
        setOnClickListener {
            interaction?.onImageTextType25Click(data)
        }
    }

    private var data: ImageTextSnippetDataType25? = null

    /**
     * A null argument clears the stored item but leaves the views showing the previous content,
     * because all binding sits inside let.
     */
    override fun setData(data: ImageTextSnippetDataType25?) {
        this.data = data
        data?.let {
            r0.J3(findViewById(R.id.image) as ZRoundedImageView, it.imageData, null, null, false, 14)
            (findViewById(R.id.image) as ZRoundedImageView).aspectRatio = 1f
            val zTextData = ZTextData.create(
                24,
                textData = it.titleData,
                color = R.color.sushi_black
            )
            r0.l4(findViewById(R.id.title) as ZTextView, zTextData, 0, 2)

            val zTextData2 = ZTextData.create(
                22,
                textData = it.subtitleData,
                color = R.color.sushi_grey_500
            )
            r0.l4(findViewById(R.id.subtitle) as ZTextView, zTextData2, 0, 2)

            // Visibility is set in both branches so that repeated calls never keep a tag row left
            // over from an earlier item.
            if(it.tagData == null) {
                (findViewById(R.id.tag_layout) as LinearLayout).visibility = GONE
            }
            else{
                (findViewById(R.id.tag_layout) as LinearLayout).visibility = VISIBLE
                val zTextData3 = ZTextData.create(
                    23,
                    textData = it.tagData?.tagText,
                    color = R.color.sushi_white
                )
                r0.l4(findViewById(R.id.image_tag_text) as ZTextView, zTextData3, 0, 2)
            }
            // The fallback color applies whenever the let yields null, whether from a null root
            // context or from a null result of the call.
            val bgColor = rootView.context?.let { rootContext -> r0.W0(rootContext, it.bgColor) }
                ?: ContextCompat.getColor(context, R.color.blur_view_background)
            // All eight values equal this radius, so every corner of the text container gets the
            // same rounding.
            val radius = resources.getDimension(R.dimen.corner_radius_base)
            r0.b4(
                findViewById(R.id.text_container) as LinearLayout,
                bgColor,
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                0,
                0
            )
        }
    }

    /**
     * Implementers receive the item as nullable, matching the stored field.
     */
    interface ImageTextClickListener{
        fun onImageTextType25Click(data: ImageTextSnippetDataType25?)
    }
}
