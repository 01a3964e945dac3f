package app.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.getPlaceholderColor
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds
import app.view.utils.ViewUtils2 as SnippetViews
import d.k.d.j.e.k.r0

/**
 * View helpers that the header snippets (LocationSnippet), video renderers and menu helpers call as
 * ViewUtils.X(...); where another helper of the tree does the same, this one passes on to it.
 */
object ViewUtils {

    /**
     * A plain drawable of the placeholder colour to show while an image loads; without a colour,
     * one of [defaultColor], or null when that is not given either. [defaultsMask] is the defaults
     * mask of the compiled call that some callers pass.
     */
    @JvmStatic
    fun getPlaceholderDrawable(placeholderColor: ColorData?, view: View?, defaultColor: Int? = null, defaultsMask: Int = 0): Drawable? =
        getPlaceholderColor(placeholderColor, view) ?: defaultColor?.let { ColorDrawable(it) }

    /** A background of the colour with the eight corner radii and a border (width in pixels). */
    @JvmStatic
    fun setRoundedBackground(view: View?, color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Float) =
        Backgrounds.setRoundedRectBackground(view, color, radii, strokeColor, strokeWidth)

    /** A one-line title that ends in an ellipsis when it does not fit. */
    @JvmStatic
    fun setupTextView(textView: TextView?) {
        textView ?: return
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    /** Sets the text that accessibility services read for the view. */
    @JvmStatic
    fun setTalkbackText(view: View?, text: CharSequence?) = r0.g4(view, text)

    /** The text for accessibility services: the text itself, or "" when it is null. */
    @JvmStatic
    fun toTalkbackText(text: String?): String = r0.P2(text)

    /** The text, or "" when it is null. */
    @JvmStatic
    fun toDisplayString(text: String?): String = r0.P2(text)

    @JvmStatic
    fun getAccentColor(context: Context): Int = SnippetViews.getAccentColor(context)

    /** Colour of a server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = SnippetViews.getColorFromData(context, colorData)

    /** Width of one item when as many items as the resource says share [viewWidth] (the screen when 0). */
    @JvmStatic
    fun setLayoutParams(view: View?, itemsPerScreenRes: Int, viewWidth: Int = 0) =
        SnippetViews.setLayoutParams(view, itemsPerScreenRes, viewWidth)

    /** The element at the index, or null when the list is null or the index is out of range. */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** The item at the index, or null when the list is null or the index is out of range. */
    fun <T> safeGet(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** The text with each "{key}" of the map replaced by its value (r0.z0); a null text stays null. */
    fun replacePlaceholders(text: String?, values: Map<String, String>): String? = r0.z0(text, values)

    /** Sets the view's margins from dimension resources (start, top, end, bottom), as ViewUtils2.setMargins. */
    fun setMargins(view: View?, startRes: Int, topRes: Int, endRes: Int, bottomRes: Int) =
        app.view.utils.ViewUtils2.setMargins(view, startRes, topRes, endRes, bottomRes)

    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = SnippetViews.setTextData(view, data)

    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?) = SnippetViews.setImageData(view, data)
}
