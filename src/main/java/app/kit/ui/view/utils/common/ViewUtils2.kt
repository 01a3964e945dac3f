package app.kit.ui.view.utils.common

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Background helpers of the home timer. */
object ViewUtils2 {

    /** A background of the colour with the corner radius and a border (all in pixels) behind the view. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int, radius: Int, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.toFloat()
            setColor(color)
            setStroke(strokeWidth, strokeColor)
        }
    }
}
