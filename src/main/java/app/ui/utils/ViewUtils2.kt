package app.ui.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.Dimen
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

/**
 * Helpers of the horizontal snippet renderers: the width of an item when a given number of items
 * share the width (the screen's width divided by viewWidth), and server colours and dimensions.
 */
object ViewUtils2 {

    /**
     * Width of one of itemsPerScreen items across the screen's width divided by viewWidth, with
     * spacing (the page-side spacing unless given) taken once for each whole item:
     * (width - spacing * itemsPerScreen.toInt()) / itemsPerScreen.
     */
    @JvmStatic
    fun calculateItemWidth(
        context: Context,
        viewWidth: Int,
        itemsPerScreen: Float,
        spacing: Int = context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side)
    ): Int {
        val width = context.resources.displayMetrics.widthPixels / viewWidth.coerceAtLeast(1)
        val items = if (itemsPerScreen > 0f) itemsPerScreen else 1f
        return ((width - spacing * items.toInt()) / items).toInt()
    }

    /**
     * Gives the view the width of one of itemsPerScreen items (see [calculateItemWidth]) and the
     * given start, top, end and bottom margins.
     */
    @JvmStatic
    fun setItemWidth(view: View, itemsPerScreen: Float, viewWidth: Int, start: Int, top: Int, end: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = calculateItemWidth(view.context, viewWidth, itemsPerScreen)
        params.marginStart = start
        params.topMargin = top
        params.marginEnd = end
        params.bottomMargin = bottom
        view.layoutParams = params
    }

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)
}
