/*
 * Builds ColorStateLists for Sushi buttons. One kind pairs an enabled color with a disabled-text
 * color resource. The other is a translucent overlay whose alpha depends on press, focus and
 * hover. applyIconAndTextColor feeds the enabled list to both the text color and the icon tint,
 * and applyStrokeColor feeds it to the stroke.
 */
package sushi.ui.styling

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.core.sushi.ColorResources
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.sushilib.utils.widgets.TextViewUtils

fun SushiButton.applyIconAndTextColor(color: Int?) {
    // Button type 0 falls back to white when no color is given
    val colorState: ColorStateList =
        if (buttonType == 0) {
            createButtonColorList(context, color ?: Color.WHITE)
        } else {
            // Other button types fall back to the button's own buttonColor.
            createButtonColorList(context, color ?: buttonColor)
        }

    setTextColor(colorState)
    TextViewUtils.applyTint(this, colorState)
}

fun applyStrokeColor(button: SushiButton, color: Int) {
    button.setStrokeColor(createButtonColorList(button.context, color))
}

/**
 * Rows are matched in order, so pressed wins over everything. Focused-and-hovered must come before
 * focused alone and hovered alone, and the empty default row must come last.
 */
fun createPressedColorStateList(baseColor: Int): ColorStateList {
    // Define the states
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused, android.R.attr.state_hovered),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_hovered),
        intArrayOf() // Default state
    )

    // Define alpha values for each state
    val pressedColor = ColorUtils.setAlphaComponent(baseColor, (255 * 0.16).toInt())
    // Alphas are truncated: 255 * 0.16 = 40.8 gives 40, 0.12 gives 30, 0.04 gives 10, and the
    // default state is fully transparent at 0.
    val focusedHoverColor = ColorUtils.setAlphaComponent(baseColor, (255 * 0.12).toInt())
    val focusedColor = ColorUtils.setAlphaComponent(baseColor, (255 * 0.12).toInt())
    val hoveredColor = ColorUtils.setAlphaComponent(baseColor, (255 * 0.04).toInt())
    val defaultColor = ColorUtils.setAlphaComponent(baseColor, (255 * 0.0).toInt())

    // Create the color array
    val colors = intArrayOf(
        pressedColor,
        focusedHoverColor,
        focusedColor,
        hoveredColor,
        defaultColor
    )

    // Create and return the ColorStateList
    return ColorStateList(states, colors)
}

/**
 * Any state that is not enabled falls through to the empty row and gets the disabled color. The
 * states and colors arrays must stay the same length and in matching order.
 */
fun createButtonColorList(context: Context, enabledColor: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf() // Default state
    )

    val colors = intArrayOf(
        enabledColor, // Enabled
        ContextCompat.getColor(context, ColorResources.sushi_button_text_color_disabled) // Disabled
    )

    return ColorStateList(states, colors)
}
