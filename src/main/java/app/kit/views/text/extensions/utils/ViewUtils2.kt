package app.kit.views.text.extensions.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** Helpers of the ordering tag views and tabular sheets. */
object ViewUtils2 {

    /** The list's item at the index, or null when there is no such index. */
    @JvmStatic
    fun <T> getSafely(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** A rectangle of the colour with the corner radius (pixels), to be set as the view's background. */
    @JvmStatic
    fun getRoundedRectDrawable(view: View, color: Int, radius: Float): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
    }

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /**
     * Shows the text data on the view; a shape background that the view has gets the corner radius
     * (pixels).
     */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?, bgCornerRadius: Int) {
        r0.l4(view, data)
        (view?.background as? GradientDrawable)?.cornerRadius = bgCornerRadius.toFloat()
    }
}
