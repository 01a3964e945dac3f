package app.ui.util2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.icons.drawable.IconDrawable
import d.k.d.j.e.k.r0
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds

/*
 * Helpers of the membership plan's benefit and lightning-deal rows.
 */

private val HEX_ENTITY = Regex("&#[xX]([0-9a-fA-F]+);")

/** The text with each HTML hex entity (such as an icon-font code "&#xe900;") turned into its character. */
fun String?.decodeHexEntity(): String? =
    this?.replace(HEX_ENTITY) { String(Character.toChars(it.groupValues[1].toInt(16))) }

/** Shows the icon-font glyph of the code after the view's text, in its text colour; a null or empty code removes it. */
fun setCompoundDrawableEnd(view: TextView, iconCode: String?) {
    val current = view.compoundDrawablesRelative
    val icon = if (iconCode.isNullOrEmpty()) null else IconDrawable.Builder(view.context).icon.apply {
        val size = view.textSize.toInt()
        text = iconCode
        paint.color = view.currentTextColor
        intrinsicSize = size
        setBounds(0, 0, size, size)
    }
    view.setCompoundDrawablesRelative(current[0], current[1], icon, current[3])
}

/** The theme's secondary text colour. */
fun Context.getSecondaryTextColor(): Int = r0.V0(this, android.R.attr.textColorSecondary)

/** An oval background of the colour with a border (width in pixels). */
fun setOvalBackground(view: View?, color: Int, strokeColor: Int, strokeWidth: Int) {
    view ?: return
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setStroke(strokeWidth, strokeColor)
    }
}

/** A card background: the colour with the corner radius (pixels) and a border (width in pixels). */
fun setCardBackground(view: View?, color: Int, radius: Int, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(view, color, FloatArray(8) { radius.toFloat() }, strokeColor, strokeWidth.toFloat())
