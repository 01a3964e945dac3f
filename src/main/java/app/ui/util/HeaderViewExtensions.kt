package app.ui.util

import android.content.Context
import android.widget.TextView
import com.zomato.ui.lib.data.text.TextSizeData
import d.k.d.j.e.k.r0
import shared.helpers.view.text.format.common.ViewUtils

/** The theme's accent colour: the fill behind white count badges of section headers. */
fun Context.getThemeBgColor(): Int = r0.V0(this, android.R.attr.colorAccent)

/** Sets the count badge's text; null shows nothing. The caller decides the badge's visibility. */
fun TextView.bindCountText(count: String?) {
    text = count ?: ""
}

/** The text as shown: null becomes "". */
fun String?.toDisplayText(): String = this ?: ""

/** The text view type (as ZTextView reads it) of a server font. */
fun TextSizeData.toTextViewType(): Int = ViewUtils.getTextType(this)
