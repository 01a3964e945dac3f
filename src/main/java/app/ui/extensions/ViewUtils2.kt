package app.ui.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0
import app.ui.util2.ViewUtils2 as ItemSizes
import app.view.utils.ViewUtils2 as Views

/** Helpers of the menu's tab, header and customisation rows. */
object ViewUtils2 {

    /** Shows the text on the view, or hides the view (GONE) when there is none. */
    @JvmStatic
    fun setTextAndVisibility(view: TextView?, text: CharSequence?) = Views.setTextOrHide(view, text)

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** The theme's background colour, for rows whose data names none. */
    @JvmStatic
    fun getDefaultBackgroundColor(context: Context): Int = r0.V0(context, android.R.attr.colorBackground)

    /** Pixel offset of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelOffset(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelOffset(dimenRes)

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = ItemSizes.getScreenWidth(context)

    /** The number that a resource gives for items per screen (an integer, float or dimension resource). */
    @JvmStatic
    fun getItemsPerScreen(context: Context, res: Int): Float {
        val value = TypedValue()
        context.resources.getValue(res, value, true)
        return when (value.type) {
            TypedValue.TYPE_FLOAT -> value.float
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data.toFloat()
            else -> value.getDimension(context.resources.displayMetrics)
        }
    }

    /** Gives the view the width of one item when the resource's number of items share viewWidth. */
    @JvmStatic
    fun setViewWidthParams(view: View?, itemsPerScreenRes: Int, viewWidth: Int) {
        view ?: return
        val context = view.context
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ItemSizes.calculateItemWidth(context, viewWidth, getItemsPerScreen(context, itemsPerScreenRes))
        view.layoutParams = params
    }

    /** A rounded rectangle of the colour with the radius and a border, as the view's background. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
        Views.setRoundedRectBackground(view, color, radius, strokeColor, strokeWidth)
}
