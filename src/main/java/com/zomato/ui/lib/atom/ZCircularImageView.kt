/*
 * Circular image that can force its measured size to a width-to-height ratio, where -1 turns the
 * ratio off.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.atoms.imageviews.SushiCircleImageView

class ZCircularImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SushiCircleImageView(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * A new ratio triggers a layout pass so that the next measurement uses it.
     */
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    companion object {
        const val DEFAULT_ASPECT_RATIO = -1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio != DEFAULT_ASPECT_RATIO) {
            val measuredWidth = getMeasuredWidth()
            var value = getMeasuredHeight()
            // When both sides measure zero, there is nothing to derive the other side from.
            if (measuredWidth == 0 && value == 0) {
                return
            }
            var actualWidth = measuredWidth
            var actualHeight = value
            // The width takes priority. A width of 300 at ratio 1.5 gives a height of 200. A width
            // of 0 with a height of 120 gives a width of 180.
            if (actualWidth > 0) {
                actualHeight = (((actualWidth.toFloat() / aspectRatio).toInt()))
            } else if (actualHeight > 0) {
                actualWidth = ((actualHeight.toFloat() * aspectRatio).toInt())
            }
            setMeasuredDimension(actualWidth, actualHeight)
        }
    }
}
