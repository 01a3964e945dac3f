/*
 * Builds color state lists for payment buttons: an enabled color paired with a shared disabled
 * color for text, tint and stroke, and a translucent overlay list for icon feedback. Android uses
 * the first state set in a list that matches, so the empty set must stay last as the fallback.
 */
package app.ui.colors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resource.ColorIds
import payments.zomato.baseui.atoms.buttons.PaymentsButton
import payments.zomato.baseui.utils.widgets.TextViewUtils

object ButtonColorUtils {

    fun applyIconAndTextColor(button: PaymentsButton, colorResId: Int?) {
        val context = button.context

        // When no color is given, type 0 buttons default to white and other types to their
        // buttonColor.
        val textColorStateList = if (button.buttonType == 0) {
            // For button type 0, use white text color if no color is provided
            createEnabledColorStateList(context, colorResId ?: Color.WHITE)
        } else {
            // For other types, use buttonColor if not provided
            createEnabledColorStateList(context, colorResId ?: button.buttonColor)
        }

        // Apply the text color to the button
        button.setTextColor(textColorStateList)
        // The same list is passed to TextViewUtils.applyTint, so the tint follows the enabled
        // state together with the text.
        TextViewUtils.applyTint(button, textColorStateList)
    }

    fun applyStrokeColor(button: PaymentsButton, strokeColorResId: Int) {
        val context = button.context
        val strokeColorStateList =
            createEnabledColorStateList(context, strokeColorResId)
        button.strokeColor = strokeColorStateList
    }

    private fun createEnabledColorStateList(context: Context, colorResId: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                colorResId,
                ContextCompat.getColor(context, ColorIds.payments_button_text_color_disabled)
            )
        )
    }

    fun createIconColorStateList(color: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf()
        )
        // Alpha values are out of 255: pressed gives 40, focused or hovered gives 30, hovered
        // alone gives 10, and the idle state is fully transparent. Pressed is listed first, so it
        // wins when the view is also focused.
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(color, 40),
            ColorUtils.setAlphaComponent(color, 30),
            ColorUtils.setAlphaComponent(color, 30),
            ColorUtils.setAlphaComponent(color, 10),
            ColorUtils.setAlphaComponent(color, 0)
        )
        return ColorStateList(states, colors)
    }
}
