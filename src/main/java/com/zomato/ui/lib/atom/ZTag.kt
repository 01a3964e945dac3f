/*
 * Binds tag data models onto a SushiTag: it sets the label text, then the fill, border and text
 * colours, and in some paths the size, icons and visibility. Each setter works out every colour
 * through a chain of fallbacks ending at a fixed library colour, so partial or null data still
 * gives a drawable tag. The border always falls back to the fill, so the fill must be set first.
 * The two visibility variants hide the tag without clearing earlier content.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.utils.ViewUtils
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources4.DimenResources
import app.resources.StyleResources
import com.zomato.sushilib.molecules.tags.SushiTag
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTagData

class ZTag @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int = AttrResources.tagStyle,
        defStyleRes: Int = StyleResources.Widget_Sushi_Tag
) : SushiTag(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null data still renders: the text becomes "-", the fill falls back to sushi_grey_500 and the
     * text to sushi_white.
     */
    fun setTagData(tagData: TagData?) {
        text = tagData?.tagText?.text ?: "-"
        // Colour data wins over the raw colour string, which wins over grey; parseColor gets 0 as
        // its fallback argument.
        val tagColor =
                tagData?.tagColorData?.let { ViewUtils.getColorFromColorData(context, it) }
                        ?: tagData?.tagColor?.let { ViewUtils.parseColor(it, 0) }
                        ?: ContextCompat.getColor(context, ColorResources.sushi_grey_500)
        setTagColor(tagColor)
        // With no border colour the border copies the tagColor property, read after setTagColor
        // above, so moving these steps would change which colour it copies.
        val borderColor =
                tagData?.borderColor?.let { ViewUtils.getColorFromData(context, it) }
                        ?: this.tagColor
        setBorderColor(borderColor)
        val textColor =
                ViewUtils.getColorFromData(context, tagData?.tagText?.color)
                        ?: ContextCompat.getColor(context, ColorResources.sushi_white)
        setTextColor(textColor)
    }

    fun setTagDataWithSize(tagData: TagData?) {
        // Null and "tiny" both map to 3, and any unlisted string, for example "small", maps to 2.
        val tagSize =
                when (tagData?.tagSize) {
                    "large" -> 0
                    "medium" -> 1
                    null, "tiny" -> 3
                    "nano" -> 4
                    else -> 2
                }
        setTagSize(tagSize)
        text = tagData?.tagText?.text ?: "-"
        // The suffix icon code goes at the end and the prefix icon code at the start; null codes
        // are passed through as null.
        setDrawableEnd(this, tagData?.tagText?.suffixIcon?.code)
        setDrawableStart(this, tagData?.tagText?.prefixIcon?.code)
        val tagColor =
                tagData?.tagColorData?.let { ViewUtils.getColorFromColorData(context, it) }
                        ?: tagData?.tagColor?.let { ViewUtils.parseColor(it, 0) }
                        ?: ContextCompat.getColor(context, ColorResources.sushi_grey_500)
        setTagColor(tagColor)
        val borderColor =
                tagData?.borderColor?.let { ViewUtils.getColorFromData(context, it) }
                        ?: this.tagColor
        setBorderColor(borderColor)
        setTextColor(
                ViewUtils.getColorFromData(context, tagData?.tagText?.color)
                        ?: ContextCompat.getColor(context, ColorResources.sushi_white)
        )
        // The icon tint uses the same colour chain as the text, so the icons match the label.
        setCompoundDrawableColor(
                ViewUtils.getColorFromData(context, tagData?.tagText?.color)
                        ?: ContextCompat.getColor(context, ColorResources.sushi_white)
        )
        setCompoundDrawablePadding(
                ViewUtils.getDimensionPixelSize(context, DimenResources.sushi_spacing_micro)
        )
    }

    fun setTagDataWithSizeAndVisibility(tagData: TagData?) {
        // isNullOrBlank hides whitespace-only text such as "  " as well as null and empty text;
        // the hidden branch leaves the old text and colours in place.
        if (tagData?.tagText?.text.isNullOrBlank()) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
            setTagDataWithSize(tagData)
        }
    }

    fun setTextDrawableEnd(end: String?) {
        // Empty strings become null, so "" and null reach setDrawableEnd the same way.
        val drawable = if (TextUtils.isEmpty(end)) null else end
        setDrawableEnd(this, drawable)
    }

    fun setTextDrawableStart(start: String?) {
        val drawable = if (TextUtils.isEmpty(start)) null else start
        setDrawableStart(this, drawable)
    }

    /**
     * Null data is a no-op, and the view keeps whatever it showed before.
     */
    fun setZTagData(tagData: ZTagData?) {
        if (tagData != null) {
            setTagType(tagData.tagType)
            text = tagData.zTextData.text?.toString().orEmpty()
            // With no usable tag colour the fill falls back to the theme's colorAccent.
            setTagColor(
                    tagData.tagColor.getColor(
                            context,
                            ViewUtils.getThemeColorAttr(context, AttrResources.colorAccent)
                    )
            )
            // A null border colour, or one that resolves to nothing, uses the fill colour just
            // set.
            setBorderColor(tagData.borderColor?.getColor(context, tagColor) ?: tagColor)
            setTextColor(
                    tagData.zTextData.getTextColor(context, ContextCompat.getColor(context, ColorResources.sushi_white))
            )
        }
    }

    fun setZTagDataWithVisibility(tagData: ZTagData?) {
        // Unlike setTagDataWithSizeAndVisibility, this checks for empty text rather than blank
        // text, so text made only of spaces stays visible.
        if (tagData == null || tagData.zTextData.text?.toString().orEmpty().isEmpty()) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
            setTagType(tagData.tagType)
            text = tagData.zTextData.text?.toString().orEmpty()
            setTagColor(
                    tagData.tagColor.getColor(
                            context,
                            ViewUtils.getThemeColorAttr(context, AttrResources.colorAccent)
                    )
            )
            setBorderColor(tagData.borderColor?.getColor(context, tagColor) ?: tagColor)
            setTextColor(
                    tagData.zTextData.getTextColor(context, ContextCompat.getColor(context, ColorResources.sushi_white))
            )
            // Only this ZTagData path sets start and end icons and their tint.
            setTextDrawableStart(tagData.zTextData.getIconStartIcon())
            setTextDrawableEnd(tagData.zTextData.getIconEnd())
            setCompoundDrawableColor(tagData.zTextData.getIconColor(context))
        }
    }
}
