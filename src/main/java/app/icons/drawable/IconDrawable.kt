/*
 * Draws a text string in the typeface the Builder resolves from the theme, sized to the drawable's
 * height and centered in its bounds, with optional state-dependent tinting. The Builder prepares
 * the paint; draw relies on the Builder's CENTER alignment to place the text at the horizontal
 * midpoint.
 */
package app.icons.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.resource.AttrIds
import app.ui.theme.ThemeUtils

open class IconDrawable : Drawable() {

    @JvmField var tintList: ColorStateList? = null
    var paint = Paint()
    /**
     * A value of -1 tells callers that the drawable has no intrinsic width or height.
     */
    var intrinsicSize = -1
    var text = ""

    override fun draw(canvas: Canvas) {
        paint.textSize = bounds.height().toFloat()
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        val xPos = bounds.width() / 2f
        // Centers the text's ink vertically. For example, with a height of 100 and text bounds
        // from top -70 to bottom 10, yPos = (100-80)/2 + 80 - 10 = 80, so the ink spans 10 to 90.
        val yPos = (bounds.height() - textBounds.height()) / 2f + textBounds.height() - textBounds.bottom
        canvas.drawText(text, xPos, yPos, paint)
    }

    override fun getIntrinsicHeight() = intrinsicSize

    override fun getIntrinsicWidth() = intrinsicSize

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return when (paint.alpha) {
            0 -> PixelFormat.TRANSPARENT
            0xFF -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun isStateful() = tintList != null

    override fun onStateChange(state: IntArray?): Boolean {
        // Picks the tint for the new state, keeping the current color when the list has no match,
        // and returns true whenever a tint list is set.
        tintList?.let { paint.color = it.getColorForState(state, paint.color); return true }
        return super.onStateChange(state)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter  = colorFilter
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        tintList = tint
        onStateChange(state)
    }

    class Builder(val context: Context) {
        var icon: IconDrawable = IconDrawable()

        init {
            icon.paint.typeface =
                ThemeUtils.resolveTypeface(context, AttrIds.fontFamilyIcon)
            icon.paint.textAlign = Paint.Align.CENTER
            icon.paint.isUnderlineText = false
            icon.paint.color = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary)
            icon.paint.isAntiAlias = true
        }
    }
}
