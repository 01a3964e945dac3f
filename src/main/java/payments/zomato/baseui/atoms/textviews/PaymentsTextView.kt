/*
 * A text view that turns a font weight, given in XML or in code, into a text appearance, and
 * builds its compound drawables from its own styleable attributes. The init block reads the weight
 * through the themed context and only then calls TextViewUtils.applyDrawables. That order matters:
 * the drawables take their color and size from currentTextColor and textSize, so they pick up
 * whatever the chosen appearance set.
 */
package payments.zomato.baseui.atoms.textviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resource.StyleableAttrs
import app.ui.fonts.FontWeightMapper
import app.ui.theme.ThemeUtils
import payments.zomato.baseui.utils.widgets.TextViewUtils

open class PaymentsTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatTextView(ThemeUtils.wrapContextWithTheme(context, defStyleRes), set, defStyleAttr) {

    /**
     * The initial 400 never goes through the setter, so a view with no weight attribute never gets
     * setTextAppearance called.
     */
    var paymentsTextFontWeight: Int = 400
        set(value) {
            field = value
            // Each assignment replaces the whole text appearance with the style mapped for the
            // weight, which can override text size or color set earlier.
            setTextAppearance(FontWeightMapper.getTextAppearanceForWeight(value))
        }

    /**
     * SRC_IN keeps each drawable's shape but paints it in the color. Both the absolute and the
     * relative sets are covered, and empty slots are skipped.
     */
    fun setCompoundDrawableColor(color: Int) {
        for (drawable in compoundDrawables) {
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        for (drawable in compoundDrawablesRelative) {
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Below API 23 each current drawable is tinted directly, so drawables set after this call are
     * not tinted.
     */
    override fun setCompoundDrawableTintList(tintList: ColorStateList?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setCompoundDrawableTintList(tintList)
        } else {
            for (drawable in compoundDrawables) {
                drawable?.setTintList(tintList)
            }
            for (drawable in compoundDrawablesRelative) {
                drawable?.setTintList(tintList)
            }
        }
    }

    /**
     * Routes the one-argument call to the two-argument form with the view's own context, so the
     * weight setter also works below API 23.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(context, resId)
    }

    init {
        // The themed context of the view, not the constructor argument
        this.context
            ?.theme
            ?.obtainStyledAttributes(
                set,
                StyleableAttrs.PaymentsTextView,
                defStyleAttr,
                defStyleRes
            )
            ?.let { typedArray ->
                val fontWeightValue = typedArray.getInt(
                    StyleableAttrs.PaymentsTextView_paymentsTextFontWeight,
                    -1 // Invalid default value
                )
                // -1 marks the attribute as absent, so the setter and its text appearance run only
                // when a weight is given.
                if (fontWeightValue != -1) {
                    paymentsTextFontWeight = fontWeightValue
                }
                typedArray.recycle()
            }
        // The icon size is the text size in pixels with a scale of 1.0. For example, 42px text
        // gives 42×42 icons.
        TextViewUtils.applyDrawables(this, set, defStyleAttr, currentTextColor, textSize.toInt(), 1.0f)
    }
}
