package app.ui.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.UnderlineData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import app.common.core.util.view.ext.ViewUtils2 as Underlines
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds
import app.view.utils.ViewUtils2 as SnippetViews

/*
 * Card, text and placeholder helpers of the menu's recommended items and prompts.
 */

/** The theme's primary text colour. */
fun Context.getThemeTextColor(): Int = r0.V0(this, android.R.attr.textColorPrimary)

/** A card background: the colour with one corner radius on every corner and a border (width in pixels). */
fun View.setCardStyle(bgColor: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, bgColor, FloatArray(8) { radius }, strokeColor, strokeWidth.toFloat())

/** The bounds that the text takes when drawn at the text size (pixels). */
fun measureText(text: String?, textSize: Float): Rect {
    val bounds = Rect()
    val value = text ?: ""
    Paint().apply { this.textSize = textSize }.getTextBounds(value, 0, value.length, bounds)
    return bounds
}

/** A solid placeholder in the server's placeholder colour (light grey without one). */
fun getPlaceholderDrawable(colorData: ColorData?, view: View?): Drawable =
    app.ui.extensions.getPlaceholderDrawable(colorData, view)

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setRoundedBackground(color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, color, radii, strokeColor, strokeWidth.toFloat())

/** A background of the colour with the eight corner radii, without a border. */
fun View.setRoundedBackground(color: Int, radii: FloatArray) = r0.a4(this, color, radii)

/** Applies the server's margins and paddings to the view. */
fun View.applyLayoutConfig(config: LayoutConfigData?) = SnippetViews.setLayoutConfig(this, config)

/** Shows the server text (hidden without text). */
fun TextView?.setData(data: ZTextData?) = SnippetViews.setTextData(this, data)

/** The dash width of a dashed underline (the design default without underline data). */
fun Context.getUnderlineDimension(underlineData: UnderlineData?): Float = Underlines.getUnderlineDashWidth(this, underlineData)
