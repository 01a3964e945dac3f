/*
 * Renders a TagData as text with an optional prefix icon, sized by a tag type. bindTag first picks
 * the font and text sizes from the type, then fills the text and shows or hides the icon. Last it
 * sets the background: a linear gradient when the data has more than one gradient colour,
 * otherwise the tagColorData colour, otherwise transparent.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * View representing the type [TagData].
 */
class ZFontExtraMarginTagView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With a non-null root, inflate attaches the layout and returns the root, so tagView is this
     * view itself.
     */
    private val tagView: View = LayoutInflater.from(context).inflate(LayoutIds.tag_extra_margin_view, this)
    private val textView: ZTextView? = tagView.findViewById(ResourceIds.text)
    private val iconView: ZTextView? = tagView.findViewById(ResourceIds.icon)
    /**
     * These defaults equal the type 1 values. A tagTypeToShow other than 1 or 2 keeps whatever
     * sizes a previous bind or these defaults left.
     */
    private var fontSize: Int = 32
    private var textSize: Float = r0.e1(context, Dimen.sushi_textsize_200).toFloat()

    fun bindTag(data: TagData, tagTypeToShow: Int) {
        // Tag type 1 uses the larger text sizes, type 2 the smaller ones
        when (tagTypeToShow) {
            1 -> {
                fontSize = 32
                textSize = r0.e1(context, Dimen.sushi_textsize_200).toFloat()
                r0.S3(iconView, null, Dimen.sushi_spacing_nano, null, null, 13)
            }
            2 -> {
                fontSize = 21
                textSize = r0.e1(context, Dimen.sushi_textsize_100).toFloat()
                r0.S3(iconView, null, Dimen.sushi_spacing_nano, null, null, 13)
            }
        }

        tagView.visibility = View.VISIBLE

        textView?.let {
            r0.l4(it, ZTextData.Companion.create(
                    fontSize,
                    text = data.tagText?.text,
                    colorResId = ColorRes.sushi_white), 0, 2)
        }

        // isEmpty treats both a null and an empty icon code as absent, so the icon is hidden in
        // either case.
        if (!TextUtils.isEmpty(data.tagText?.prefixIcon?.code)) {
            iconView?.let {
                r0.u4(
                        it,
                        true,
                        data.tagText?.prefixIcon?.code ?: "",
                        "",
                        textSize,
                        -1,
                        null,
                        32)
            }
            iconView?.visibility = View.VISIBLE
        } else {
            iconView?.visibility = View.GONE
        }

        // Elvis binds tighter than >, so null colours count as 0. A single colour fails the check,
        // for example, and falls through to the solid colour.
        data.gradientColorData
                ?.takeIf { it.colors?.size ?: 0 > 1 }
                ?.getLinearGradientColorDrawable(context)
                ?.let {
                    tagView.background = it
                    // Returning here keeps the solid-colour code below from overwriting the
                    // gradient.
                    return
                }
        val tagBgColor = r0.W0(context, data.tagColorData)
        tagView.setBackgroundColor(tagBgColor ?: ContextCompat.getColor(context, ColorRes.color_transparent))
    }
}
