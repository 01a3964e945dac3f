/*
 * Reads left, start, right and end drawables plus padding and tint from PaymentsTextView
 * attributes and applies them to any TextView. Each drawable attribute is loaded as a resource. If
 * that throws, the attribute's string is drawn as an IconDrawable in the given color at iconSize ×
 * iconFontScale. Absolute drawables are set first, and relative ones only when start or end
 * exists. Tinting comes last, using the same API-level split as PaymentsTextView.
 */
package payments.zomato.baseui.utils.widgets

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import app.resource.StyleableAttrs
import app.icons.drawable.IconDrawable

object TextViewUtils {
    @JvmField
    val drawableLeftAttr = StyleableAttrs.PaymentsTextView_drawableLeft
    @JvmField
    val drawableRightAttr = StyleableAttrs.PaymentsTextView_drawableRight
    @JvmField
    val drawableStartAttr = StyleableAttrs.PaymentsTextView_drawableStart
    @JvmField
    val drawableEndAttr = StyleableAttrs.PaymentsTextView_drawableEnd
    @JvmField
    val drawablePaddingAttr = StyleableAttrs.PaymentsTextView_drawablePadding

    @JvmStatic
    fun applyDrawables(
        view: TextView,
        set: AttributeSet?,
        defStyleAttr: Int,
        drColor: Int,
        iconSize: Int,
        iconFontScale: Float
    ) {
        // Uses the view's context and no default style resource, unlike PaymentsTextView's own
        // read.
        view.context
            .obtainStyledAttributes(
                set,
                StyleableAttrs.PaymentsTextView,
                defStyleAttr,
                0
            )
            .let { ta ->
                fun stringToIconDrawable(c: String): Drawable {
                    // Returns the builder's icon after setting its text, paint color and size.
                    val builder = IconDrawable.Builder(view.context)
                    builder.icon.apply {
                        text = c
                        invalidateSelf()
                        paint.color = drColor
                        invalidateSelf()
                        // toInt truncates. For example, 42 × 1.2 = 50.4 gives 50.
                        val scaledSize = (iconSize * iconFontScale).toInt()
                        intrinsicSize = scaledSize
                        setBounds(0, 0, scaledSize, scaledSize)
                        invalidateSelf()
                    }
                    return builder.icon
                }

                fun attrToDrawable(index: Int) =
                    try {
                        ta.getDrawable(index)?.apply {
                            setBounds(0, 0, iconSize, iconSize)
                        }
                    } catch (exception: Resources.NotFoundException) {
                        ta.getString(index)?.let { stringToIconDrawable(it) }
                    }
                val left = attrToDrawable(drawableLeftAttr)
                val start = attrToDrawable(drawableStartAttr)
                val right = attrToDrawable(drawableRightAttr)
                val end = attrToDrawable(drawableEndAttr)
                // setCompoundDrawables uses the drawables' own bounds, which is why they were set
                // above.
                view.setCompoundDrawables(left, null, right, null)
                (start ?: end)?.let {
                    view.setCompoundDrawablesRelative(start, null, end, null)
                }
                // Defaults to no padding.
                view.compoundDrawablePadding = ta.getDimensionPixelSize(drawablePaddingAttr, 0)
                // Without drawableTint the drawables follow the text color states. This tint also
                // covers the text icons already painted in drColor.
                applyTint(
                    view,
                    ta.getColorStateList(StyleableAttrs.PaymentsTextView_drawableTint)
                        ?: view.textColors
                )
                ta.recycle()
            }
    }

    @JvmStatic
    fun applyTint(
        view: TextView,
        tintList: ColorStateList?
    ) {
        // Below API 23 only the drawables present now are tinted, and empty slots are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.compoundDrawableTintList = tintList
        } else {
            for (drawable in view.compoundDrawables) {
                drawable?.setTintList(tintList)
            }
            for (drawable in view.compoundDrawablesRelative) {
                drawable?.setTintList(tintList)
            }
        }
    }
}
