/*
 * Draws a text string centred over a filled rounded rectangle, with the text height tied to the
 * drawable's bounds. Instances are made only through Builder, whose init sets the theme font,
 * colours, padding and corner radius from the context before any setter runs. Each setter changes
 * the same drawable that the builder exposes, so a setter called after reading drawable still
 * changes that drawable. Intrinsic width and height both stay -1, meaning no intrinsic size, until
 * setTextSize is called.
 */
package app.ui.holders2

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.resources4.AttrResources
import app.resources4.DimenResources
import ui.theme.ThemeUtils

class RoundTextDrawable private constructor() : Drawable() {

    private var radius = 0f
    private var padding = 0f
    private var textPaint = Paint()
    private var backgroundPaint = Paint()
    private var size: Int = -1
    private var text: String = ""

    override fun draw(canvas: Canvas) {
        // The text size follows the bounds on every draw, so bounds 48px tall give 48px text.
        textPaint.textSize = bounds.height().toFloat()

        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        // With textAlign CENTER, this x is the horizontal middle of the text.
        val textLeft = bounds.left + bounds.width() / 2f
        // getTextBounds gives a box relative to the baseline. With bounds top 0 and height 48, and
        // a glyph box from -30 to 6, the baseline is 0 + 6 + 36 - 6 = 36, so the glyphs span 6 to
        // 42 and sit centred.
        val textBottom =
            bounds.top + ((bounds.height() - rect.height()) / 2f) + rect.height() - rect.bottom

        // The background starts padding before the bounds' left and top, so it draws outside the bounds by padding.
        val left = bounds.left - padding
        val top = bounds.top - padding
        val right = bounds.right + padding
        val bottom = bounds.bottom + padding

        // The background is drawn first so the text lies on top of it.
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, backgroundPaint)
        canvas.drawText(text, textLeft, textBottom, textPaint)
    }

    /**
     * Alpha applies to the text only; the background keeps its own colour's alpha.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Opacity is judged from the text paint's alpha alone.
     */
    override fun getOpacity(): Int = when (textPaint.alpha) {
        0 -> PixelFormat.TRANSPARENT
        255 -> PixelFormat.OPAQUE
        else -> PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    /**
     * Creates the drawable at once and applies theme defaults in init; each setter returns the
     * builder so calls can be chained.
     */
    class Builder(private val context: Context) {
        var drawable: RoundTextDrawable = RoundTextDrawable()

        init
        {
            drawable.textPaint.apply {
                // The typeface comes from the theme's fontFamily attribute until setTextTypeface
                // replaces it.
                typeface = ThemeUtils.resolveTypeface(context, AttrResources.fontFamily)
                textAlign = Paint.Align.CENTER
                this.isUnderlineText = false
                color = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary)
                this.isAntiAlias = true
            }

            drawable.backgroundPaint.apply {
                textAlign = Paint.Align.CENTER
                this.isUnderlineText = false
                color = ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary)
                this.isAntiAlias = true
            }

            // Padding and corner radius both use the same dimension, converted to whole pixels
            // first.
            drawable.padding = context.resources.getDimensionPixelSize(
                DimenResources.sushi_spacing_nano
            ).toFloat()
            drawable.radius = context.resources.getDimensionPixelSize(
                DimenResources.sushi_spacing_nano
            ).toFloat()
        }

        /** The text drawn over the background. */
        fun setText(text: String): Builder {
            drawable.text = text
            return this
        }

        /** The size (a dimension resource) reported as the intrinsic width and height. */
        fun setTextSize(dimenRes: Int): Builder {
            // draw sizes the text from the bounds, so this value changes the text size only when
            // the host sets the bounds from the intrinsic size.
            drawable.size = context.resources.getDimensionPixelSize(dimenRes)
            return this
        }

        fun setTextColor(color: Int): Builder {
            drawable.textPaint.color = color
            return this
        }

        fun setBackgroundColor(color: Int): Builder {
            drawable.backgroundPaint.color = color
            return this
        }

        fun setTextTypeface(typeface: Typeface?): Builder {
            drawable.textPaint.typeface = typeface
            return this
        }
    }
}
