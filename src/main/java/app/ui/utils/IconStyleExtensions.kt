package app.ui.utils

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/*
 * Icon helpers of the home showcase dialog.
 */

/** An icon-font glyph in [iconColor] on a round [bgColor] disc, the glyph inset by [padding] pixels. */
fun setIconColors(icon: TextView, iconColor: Int, bgColor: Int, padding: Int) {
    icon.setTextColor(iconColor)
    icon.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(bgColor)
    }
    icon.setPadding(padding, padding, padding, padding)
}
