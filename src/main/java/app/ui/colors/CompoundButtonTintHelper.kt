/*
 * Tints a compound button with one color when checked and a grey otherwise.
 */
package app.ui.colors

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.resource.ColorIds
import app.ui.theme.ThemeUtils

/**
 * Applies the button tint to the compound button.
 */
class CompoundButtonTintHelper(val compoundButton: CompoundButton) {

    private val context = compoundButton.context
    /**
     * Defaults to the theme's activated control color. Set it before calling applyTint, because
     * the list is built only when applyTint runs.
     */
    var checkedColor = ThemeUtils.resolveColor(
        context,
        android.R.attr.colorControlActivated
    )

    fun applyTint() {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            checkedColor,
            ContextCompat.getColor(context, ColorIds.payments_grey_400)
        )
        compoundButton.buttonTintList = ColorStateList(states, colors)
    }
}
