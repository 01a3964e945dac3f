package app.ui.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.Dimen
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

/**
 * Helpers of the horizontal snippet renderers: the width of an item when a given number of items
 * share the width (the screen's width divided by viewWidth), server colours and dimensions, and
 * binding server text and images to views.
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

    /** Shows the text data in the view; a view without text is hidden (see app.view.utils.ViewUtils2). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = app.view.utils.ViewUtils2.setTextData(view, data)

    /**
     * Loads the image's url into the view (its background colour first, when it has one); the
     * listener, when given, hears how the load goes.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, data: ImageData?, listener: ZImageLoader.ImageLoadingListener? = null) {
        view ?: return
        data ?: return
        if (listener == null) {
            app.view.utils.ViewUtils2.loadImage(view, data)
            return
        }
        getColorFromData(view.context, data.bgColor)?.let { view.setBackgroundColor(it) }
        ZImageLoader.loadUrlWithListener(view, null, data.url, 0, listener)
    }
}
