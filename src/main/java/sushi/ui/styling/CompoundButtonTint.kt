/*
 * Tints a CompoundButton's button: the control color when checked and a grey resource otherwise.
 * The control color starts as the theme's colorControlActivated. loadStyleAttributes may replace
 * it from the view's attributes and then reapplies the tint.
 */
package sushi.ui.styling

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.core.sushi.ColorResources
import app.core.sushi.Styleables
import ui.theme.ThemeUtils

class CompoundButtonTint(private val compoundButton: CompoundButton) {

    private var controlColor = ThemeUtils.resolveColor(
        compoundButton.context,
        android.R.attr.colorControlActivated
    )

    fun applyTint() {
        // ColorStateList takes the first matching row, so the empty catch-all row must come after
        // state_checked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // Checked
            intArrayOf() // Unchecked
        )

        val colors = intArrayOf(
            controlColor, // Checked color
            ContextCompat.getColor(compoundButton.context, ColorResources.sushi_grey_400) // Unchecked color
        )

        val colorStateList = ColorStateList(states, colors)
        compoundButton.buttonTintList = colorStateList
    }

    fun loadStyleAttributes(attrs: AttributeSet?) {
        compoundButton.context?.theme?.obtainStyledAttributes(
            attrs,
            Styleables.SushiCompoundButton,
            0,
            0
        )?.apply {
            // When the attribute is absent, the current color is kept.
            controlColor = getColor(
                Styleables.SushiCompoundButton_controlColor,
                controlColor
            )

            applyTint()
            // recycle comes last, because a TypedArray cannot be read once it is recycled.
            recycle()
        }
    }

}
