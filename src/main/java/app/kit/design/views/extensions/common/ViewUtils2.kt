package app.kit.design.views.extensions.common

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Background helpers of the profile screen. */
object ViewUtils2 {

    /** A background of the colour with the eight corner radii and a border (width in pixels) behind the view. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Float) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(color)
            setStroke(strokeWidth.toInt(), strokeColor)
        }
    }
}
