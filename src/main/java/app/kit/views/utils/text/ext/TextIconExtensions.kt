package app.kit.views.utils.text.ext

import android.content.Context
import android.widget.TextView
import common.extensions.setTextWithIcons

/**
 * Shows [text] with one icon-font glyph ([iconCode]) before it when [isPrefix], else after it,
 * drawn at [iconSize] px in [iconColor] (used as given, e.g. -1 is white).
 */
fun TextView.setIconText(isPrefix: Boolean, iconCode: String?, text: String?, iconSize: Int, iconColor: Int) {
    if (isPrefix) {
        setTextWithIcons(text, iconColor, null, iconCode, iconSize.toFloat())
    } else {
        setTextWithIcons(text, iconColor, iconCode, null, iconSize.toFloat())
    }
}

/** The dimension resource in whole pixels. */
fun Context.getDimensionPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
