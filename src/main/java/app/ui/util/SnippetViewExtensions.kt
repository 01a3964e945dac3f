package app.ui.util

import android.content.Context
import android.view.View
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds
import d.k.d.j.e.k.r0

/*
 * View and resource helpers that the snippet holders (tag rows, view-pager tabs) import from
 * app.ui.util; each passes on to the helper of the tree that does the same.
 */

/** The dimension resource in pixels, unrounded. */
fun Context.getDimenFloat(dimenRes: Int): Float = resources.getDimension(dimenRes)

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setRoundedBackground(color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, color, radii, strokeColor, strokeWidth.toFloat())

/** A background of the colour with one radius on every corner and a border (width in pixels). */
fun View.setRoundedBackground(color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
    setRoundedBackground(color, FloatArray(8) { radius }, strokeColor, strokeWidth)

/** The colour that the theme attribute resolves to. */
fun Context.getColorFromAttr(attr: Int): Int = r0.V0(this, attr)

/** The theme's background colour. */
fun getDefaultBackgroundColor(context: Context): Int = r0.V0(context, android.R.attr.colorBackground)
