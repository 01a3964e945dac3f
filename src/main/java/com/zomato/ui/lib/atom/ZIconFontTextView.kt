/*
 * Icon-font text view that reads two boolean attributes when built. One attaches a
 * ColorTouchListener for touch feedback, and the other decides whether applyShadow draws its
 * shadow in the text_shadow color or in a transparent one. The init block reads the attributes
 * before anything else, so shadowOnIconFont is set before its closing applyShadow call.
 * setShadowOnIconfont changes the flag and applies the shadow again. setTextColor keeps textColor
 * in step with the color passed to the superclass.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.Attr
import app.ColorRes
import app.Dimen
import app.Styleable
import app.ui.listeners2.ColorTouchListener
import app.utils.ViewUtils2
import com.zomato.sushilib.atoms.textviews.SushiIconTextView

class ZIconFontTextView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = Attr.sushiIconAppearance,
    defStyleRes: Int = 0
) : SushiIconTextView(context, attrs, defStyle, defStyleRes) {

    /**
     * Starts as the color the style gave the view, then follows every value passed through
     * setTextColor.
     */
    var textColor = 0
        private set

    private var feedbackEnabled = false

    var shadowOnIconFont = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, Styleable.ZIconFontTextView)

        feedbackEnabled =
            a.getBoolean(Styleable.ZIconFontTextView_iconfont_enable_feedback, false)
        shadowOnIconFont =
            a.getBoolean(Styleable.ZIconFontTextView_iconfont_enable_shadow, false)

        a.recycle()

        paintFlags = paintFlags or Paint.ANTI_ALIAS_FLAG or Paint.ANTI_ALIAS_FLAG
        textColor = currentTextColor

        // Any exception while attaching the touch listener is swallowed, so construction goes on
        // without feedback.
        try {
            if (feedbackEnabled) {
                setOnTouchListener(ColorTouchListener(this))
            }
        } catch (ignored: Exception) {
        }
        applyShadow()
    }

    /**
     * Both branches use the same radius and offsets and differ only in color. Any exception from
     * the resource lookups is swallowed, which leaves the previous shadow layer in place.
     */
    fun applyShadow() {
        try {
            if (shadowOnIconFont) {
                setShadowLayer(
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_radius)
                        .toFloat(),
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_dx)
                        .toFloat(),
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_dy)
                        .toFloat(),
                    ContextCompat.getColor(context, ColorRes.text_shadow)
                )
            } else {
                // With the flag off, a shadow layer is still set but in a transparent color, which
                // hides a shadow that an earlier call applied.
                setShadowLayer(
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_radius)
                        .toFloat(),
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_dx)
                        .toFloat(),
                    ViewUtils2.getDimensionPixelSize(context, Dimen.icon_font_shadow_dy)
                        .toFloat(),
                    ContextCompat.getColor(context, ColorRes.color_transparent)
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The property's own setter is private, so this is the public way to toggle the shadow, and
     * the toggle takes effect at once.
     */
    fun setShadowOnIconfont(shadowOnIconFont: Boolean) {
        this.shadowOnIconFont = shadowOnIconFont
        applyShadow()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColor = color
    }
}
