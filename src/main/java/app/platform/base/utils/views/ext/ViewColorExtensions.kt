package app.platform.base.utils.views.ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

/**
 * Colours a round icon button: its text (the icon glyph) takes [color] and its background becomes
 * a circle ring of [strokeWidth] pixels in [strokeColor].
 */
fun View.setColorNDraw(color: Int, strokeColor: Int, strokeWidth: Int) {
    (this as? TextView)?.setTextColor(color)
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(strokeWidth, strokeColor)
    }
}
