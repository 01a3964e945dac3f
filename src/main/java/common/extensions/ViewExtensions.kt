package common.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import app.Attr
import app.snippet.misc.TypefaceSpan
import app.ui.util.ViewUtils2
import app.ui.util.setTextData
import com.zomato.ui.lib.data.text.ZTextData
import ui.theme.ThemeUtils

/** The default text colour of the theme (its primary text colour). */
fun Context.getDefaultColor(): Int = ViewUtils2.getDefaultColor(this)

/** Sets the text data on the view; without text the view takes emptyVisibility. */
fun TextView?.setTextViewData(data: ZTextData?, emptyVisibility: Int = View.GONE) = setTextData(data, emptyVisibility)

/**
 * Shows the text with the prefix icon before it and the suffix icon after it, each a glyph of the icon
 * font drawn in iconColor at iconSize (pixels), one space between icon and text. A null or empty code
 * leaves its icon out; the text's own style is kept.
 */
fun TextView.setTextWithIcons(text: String?, iconColor: Int, suffixCode: String?, prefixCode: String?, iconSize: Float) {
    val builder = SpannableStringBuilder()
    val iconTypeface = ThemeUtils.resolveTypeface(context, Attr.fontFamilyIcon)
    fun appendIcon(code: String) {
        val start = builder.length
        builder.append(code)
        builder.setSpan(TypefaceSpan(iconTypeface, iconColor, iconSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (!prefixCode.isNullOrEmpty()) {
        appendIcon(prefixCode)
        if (!text.isNullOrEmpty()) builder.append(' ')
    }
    if (!text.isNullOrEmpty()) builder.append(text)
    if (!suffixCode.isNullOrEmpty()) {
        if (builder.isNotEmpty()) builder.append(' ')
        appendIcon(suffixCode)
    }
    setText(builder, TextView.BufferType.SPANNABLE)
}
