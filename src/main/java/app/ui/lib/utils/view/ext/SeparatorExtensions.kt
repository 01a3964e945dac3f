package app.ui.lib.utils.view.ext

import android.view.View

/**
 * Paints a separator view in the given colour and sets its thickness (its width, in pixels) when it has layout params.
 */
fun View.setColorAndWidth(color: Int, width: Float) {
    setBackgroundColor(color)
    layoutParams?.let {
        it.width = width.toInt()
        layoutParams = it
    }
}
