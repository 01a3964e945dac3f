/*
 * Extends SushiTextView with a numeric text type that sets both text size and font weight, read
 * from XML in init or set later in code. The companion maps a type to its size dimension, and
 * three public names lead to the same lookup. Scrolling can be turned off, and the start icon size
 * is taken from currentData.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import app.Dimen
import app.Styleable
import com.zomato.sushilib.atoms.textviews.SushiTextView
import com.zomato.ui.lib.data.text.ZTextData

open class ZTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SushiTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Supplies getIconSize; while it is null the override returns null.
     */
    var currentData: ZTextData? = null
    /**
     * When false, scrollTo calls are dropped, so the text stays where it is.
     */
    var scrollable: Boolean = true

    init {
        this.context?.theme?.obtainStyledAttributes(attrs, Styleable.ZTextView, defStyleAttr, defStyleRes)?.apply {
            // A missing attribute gives -1, which setTextViewType treats as no change.
            setTextViewType(getInt(Styleable.ZTextView_textViewType, -1))
            recycle()
        }
    }

    override fun getIconSize(): Int? {
        return currentData?.iconStart?.size
    }

    override fun scrollTo(x: Int, y: Int) {
        if (scrollable) {
            super.scrollTo(x, y)
        }
    }

    fun setTextDrawableEnd(end: String?) {
        val drawable = if (TextUtils.isEmpty(end)) null else end
        setDrawableEnd(this, drawable)
    }

    fun setTextDrawableStart(start: String?) {
        val drawable = if (TextUtils.isEmpty(start)) null else start
        setDrawableStart(this, drawable)
    }

    // the units digit picks the text size, the tens digit the font weight
    @Suppress("MagicNumber")
    fun setTextViewType(textViewType: Int) {
        if (textViewType != -1) {
            val fontSizeRes = getTextSizeRes(textViewType)
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelOffset(fontSizeRes).toFloat()
            )
            // For type 23 the size is sushi_textsize_300 and the weight is (2 + 3) * 100 = 500;
            // for type 5 the weight is 300.
            setTextFontWeight((textViewType / 10 + 3) * 100)
        }
    }

    companion object {

        /** The text size dimension of a text type; the name some callers use for [getTextSizeRes]. */
        fun getTextSizeDimen(type: Int) = getTextSizeRes(type)

        /** The text size dimension of a text type; another name its callers use for [getTextSizeRes]. */
        fun getDimensionFromFontSize(type: Int) = getTextSizeRes(type)

        @Suppress("MagicNumber")
        fun getTextSizeRes(type: Int) = when (type % 10) {
            1 -> Dimen.sushi_textsize_100
            2 -> Dimen.sushi_textsize_200
            3 -> Dimen.sushi_textsize_300
            4 -> Dimen.sushi_textsize_400
            5 -> Dimen.sushi_textsize_500
            6 -> Dimen.sushi_textsize_600
            7 -> Dimen.sushi_textsize_700
            8 -> Dimen.sushi_textsize_800
            9 -> Dimen.sushi_textsize_900
            else -> Dimen.sushi_textsize_500
        }
    }
}
