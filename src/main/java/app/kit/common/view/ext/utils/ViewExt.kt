package app.kit.common.view.ext.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The pixel size of a dimension resource given in dp.
 */
fun Context.dpToPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * Relative padding: start, top, end and bottom, in pixels.
 */
fun View.setPaddingRelativeVerticalHorizontal(start: Int, top: Int, end: Int, bottom: Int) {
    setPaddingRelative(start, top, end, bottom)
}

/**
 * A rounded fill with a border as the view's background.
 */
fun View.setupBackground(color: Int, cornerRadius: Int, strokeColor: Int, strokeWidth: Int) {
    background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius.toFloat()
        setStroke(strokeWidth, strokeColor)
    }
}
