/*
 * Rounded image view that can force its measured size to a width-to-height ratio, taken either
 * from the aspectRatio attribute or set in code.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import app.Styleable
import com.zomato.sushilib.atoms.imageviews.SushiRoundedImageView

open class ZRoundedImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SushiRoundedImageView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * -1 turns the ratio off. Setting any value requests a new layout so that onMeasure applies
     * it.
     */
    var aspectRatio: Float = -1f
        set(aspectRatio) {
            field = aspectRatio
            requestLayout()
        }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, Styleable.ZRoundedImageView,
            defStyleAttr, defStyleRes)

        aspectRatio = a.getFloat(Styleable.ZRoundedImageView_aspectRatio, -1f)

        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1f) {
            return
        }
        var width = measuredWidth
        var height = measuredHeight
        // When nothing was measured in either direction, the size stays at zero.
        if (width == 0 && height == 0) {
            return
        }
        // Width wins when it is positive. For example, a width of 300 with a ratio of 1.5 gives a
        // height of 200. Otherwise the width is derived from the height.
        if (width > 0) {
            height = (width / aspectRatio).toInt()
        } else {
            width = (height * aspectRatio).toInt()
        }
        setMeasuredDimension(width, height)
    }

    companion object {

    }
}
