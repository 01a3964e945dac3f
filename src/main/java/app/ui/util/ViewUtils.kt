package app.ui.util

import android.content.Context
import android.widget.TextView
import app.ui.spannable.MarkupParser
import com.zomato.ui.lib.data.ColorData

/**
 * View helpers of the search filter pills and the menu's sticky header, as they call them
 * (ViewUtils.x(...)): a face over the UI library's helpers. Only the members the callers use.
 */
object ViewUtils {

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** The text with its markup applied (bold, colour and the other tags of the markup parser). */
    @JvmStatic
    fun getParsedText(text: CharSequence): CharSequence = MarkupParser.parseMarkup(text)

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = com.zomato.ui.lib.utils.ViewUtils.getColorFromData(context, colorData)

    /** Colour of a server colour, or null when it names none (the menu header prepares its colours with it). */
    @JvmStatic
    fun prepare(context: Context, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    /** Sets the text on the view. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
