package app.ui.util

import android.content.Context
import android.widget.TextView
import app.common.core.util.view.ext.ViewUtils2 as ButtonStyles
import app.view.utils.ViewUtils2 as SnippetViews
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/*
 * Button, colour and text helpers that the app's holders (button rows, gold plan cards, cart
 * items) import from app.ui.util; each passes on to the helper of the tree that does the same.
 */

/** The button type of a server type name. */
fun String?.toButtonType(): Int = ButtonStyles.parseType(this)

/** The button type of a server type name, read as a property (RiderTipRenderer). */
val String?.typeId: Int get() = ButtonStyles.parseType(this)

/** The button dimension of a server size name. */
fun String?.toButtonDimension(): Int = ButtonStyles.parseSize(this)

/** The colour of a button that names none: the theme's accent. */
fun Context.getDefaultButtonColor(): Int = SnippetViews.getAccentColor(this)

/** The colour that a server ColorData names; null when there is none. */
fun Context.parseColor(colorData: ColorData?): Int? = r0.W0(this, colorData)

/** The theme's primary colour. */
fun getPrimaryColor(context: Context): Int = r0.V0(context, androidx.appcompat.R.attr.colorPrimary)

/** Shows the server text (hidden without text). */
fun TextView?.setTextFromData(data: ZTextData?) = SnippetViews.setTextData(this, data)

/** Sets the plain text. */
fun TextView?.setTextString(text: String?) {
    this?.text = text
}
