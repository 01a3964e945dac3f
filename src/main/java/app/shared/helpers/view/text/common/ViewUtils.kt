package app.shared.helpers.view.text.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.ViewUtils2 as SnippetViews

/** Text, icon and placeholder helpers of the membership thank-you card. */
object ViewUtils {

    /** Shows the server text (hidden without text). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = SnippetViews.setTextData(view, data)

    /** The icon-font code that the server icon field holds; empty without one. */
    @JvmStatic
    fun getIconFontCode(icon: String?): String = icon ?: ""

    /** The text with the icon after it ([iconFirst] puts it before), the icon drawn at [iconSize] pixels in [iconColor]. */
    @JvmStatic
    fun buildIconText(context: Context?, iconFirst: Boolean, iconCode: String, text: String, iconSize: Int, iconColor: Int): CharSequence =
        SnippetViews.getButtonText(context, iconFirst, iconCode, text, iconSize, iconColor, false, null)

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = SnippetViews.getDimensionPixelSize(context, dimenRes)

    /** A solid placeholder in the server's placeholder colour (light grey without one). */
    @JvmStatic
    fun getPlaceholderDrawable(colorData: ColorData?, view: View?): Drawable =
        app.ui.extensions.getPlaceholderDrawable(colorData, view)
}
