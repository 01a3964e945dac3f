/*
 * Draws a single icon-font glyph as a Drawable that fills its bounds and sits centered in them.
 * Color, alpha and color filter all live on one Paint. Once a tint list is set, it replaces the
 * paint color on every state change. The nested Builder sets up the paint from the theme, then
 * sets the size and the glyph; a drawable made without it keeps the Paint's default alignment and
 * typeface.
 */
package ui.icon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import ui.R
import ui.theme.ThemeUtils

class IconDrawable(
) : Drawable() {
    private val paint = Paint()

    fun setIconColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    var iconChar = ""
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * -1 is the Drawable convention for no intrinsic size; Builder.setSize sets a real one.
     */
    var intrinsicSize: Int = -1

    override fun draw(canvas: Canvas) {
        // Text size equals the bounds height, so the glyph scales with the drawable.
        paint.textSize = bounds.height().toFloat()
        val textBounds = Rect()
        paint.getTextBounds(iconChar, 0, iconChar.length, textBounds);
        // x centers the glyph only because the Builder sets Paint.Align.CENTER. The y baseline
        // centers the measured glyph box: for height 48 and text bounds top -30, bottom 6 (height
        // 36), the baseline is 6 + 36 - 6 = 36, so the glyph spans 6 to 42.
        canvas.drawText(
                iconChar,
                bounds.width() / 2f, //x
                (bounds.height() - textBounds.height()) / 2f + textBounds.height() - textBounds.bottom,
                paint
        )
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicSize
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicSize
    }

    /**
     * Only full or zero alpha gives a definite opacity; every other value is translucent.
     */
    override fun getOpacity(): Int {
        return when (paint.alpha) {
            255 -> PixelFormat.OPAQUE
            0 -> PixelFormat.TRANSPARENT
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun isStateful(): Boolean {
        return tint != null
    }

    override fun onStateChange(state: IntArray?): Boolean {
        return if (tint != null) {
            // Falls back to the current paint color when the tint has no entry for the state.
            // Returning true tells setState that the appearance changed.
            paint.color = tint!!.getColorForState(state, paint.color)
            true
        } else {
            super.onStateChange(state)
        }
    }

    var tint: ColorStateList? = null

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        this.tint = tint
        // Applies the tint for the current state at once instead of waiting for the next state
        // change.
        onStateChange(state)
    }


    class Builder(private val context: Context) {
        private var icon = IconDrawable()

        init {
            // Typeface comes from the theme's icon font attribute; the default color is the
            // theme's primary text color.
            icon.paint.typeface =
                    ThemeUtils.resolveTypeface(context, R.attr.fontFamilyIcon)
            icon.paint.textAlign = Paint.Align.CENTER
            icon.paint.isUnderlineText = false
            icon.paint.color = ThemeUtils.resolveColor(
                    context,
                    android.R.attr.textColorPrimary
            )
            icon.paint.isAntiAlias = true
        }

        fun setColor(@ColorInt color: Int): Builder {
            icon.paint.color = color
            icon.invalidateSelf()
            return this
        }

        fun setIconChar(iconChar: String): Builder {
            icon.iconChar = iconChar
            return this
        }

        fun setSize(size: Int): Builder {
            icon.intrinsicSize = size
            // Bounds get the same size, so the drawable draws at that size even before a host
            // assigns bounds.
            icon.setBounds(0, 0, size, size)
            icon.invalidateSelf()
            return this
        }

        fun setSizeRes(size: Int): Builder {
            // Converts a dimension resource id to whole pixels.
            setSize(context.resources.getDimensionPixelSize(size))
            return this
        }

    }

}
