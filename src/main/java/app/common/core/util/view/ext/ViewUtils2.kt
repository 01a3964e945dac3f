package app.common.core.util.view.ext

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.Dimen
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.UnderlineData
import d.k.d.j.e.k.r0

/**
 * View helpers of the UI library's atoms (buttons, circular icons): dimensions, server colours,
 * and the button type and size names of the server data as SushiButton's numbers.
 */
object ViewUtils2 {

    /** The placeholder drawable behind a loading image (r0.E1); defaultsMask 4 leaves circular out. */
    @JvmStatic
    fun gradientDrawable(context: Context?, view: View?, circular: Boolean? = null, defaultsMask: Int = 0): android.graphics.drawable.Drawable? =
        r0.E1(context, view, circular, defaultsMask)

    private val solidTypes = arrayOf("solid")
    private val outlineTypes = arrayOf("outline", "outlined")
    private val textTypes = arrayOf("text", "underline", "underlined")

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimenPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /**
     * Shows the text in the view; without text the view gets [emptyVisibility], or GONE when bit 1
     * of [defaultsMask] (the compiled call's defaults mask) is set.
     */
    @JvmStatic
    fun bindText(view: TextView?, text: CharSequence?, emptyVisibility: Int, defaultsMask: Int) {
        view ?: return
        if (TextUtils.isEmpty(text)) {
            view.visibility = if (defaultsMask and 2 != 0) View.GONE else emptyVisibility
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    /** The text as shown: "" for null. */
    @JvmStatic
    fun toDisplayText(text: String?): String = r0.P2(text)

    /** Colour of an underline whose data names none: the theme's primary text colour. */
    @JvmStatic
    fun getDefaultUnderlineColor(context: Context): Int = r0.B1(context)

    /** Colour of an icon whose data names none: the theme's primary text colour. */
    @JvmStatic
    fun getDefaultIconColor(context: Context): Int = r0.B1(context)

    /** Gap between the dashes of a dashed underline, in pixels (the design's micro spacing). */
    @JvmStatic
    fun getUnderlineDashWidth(context: Context, underlineData: UnderlineData?): Float =
        context.resources.getDimension(Dimen.sushi_spacing_micro)

    /**
     * SushiButton's type of a server type name: 0 solid, 1 outline ("outline", "outlined"), 2 text
     * ("text", "underline", "underlined"); any other name, or none, is solid.
     */
    @JvmStatic
    fun parseType(type: String?): Int = when (type) {
        in outlineTypes -> 1
        in textTypes -> 2
        in solidTypes -> 0
        else -> 0
    }

    /** SushiButton's dimension of a server size name: 1 "medium", 2 "small", else 0 (large). */
    @JvmStatic
    fun parseSize(size: String?): Int = when (size) {
        "medium" -> 1
        "small" -> 2
        else -> 0
    }
}
