package app.ui.util

import android.view.View
import app.view.utils.ViewUtils2
import d.k.d.j.e.k.r0

/*
 * View helpers that the deal card (com.zomato.ui.lib.organisms.snippets.deals.type1) imports from
 * this package.
 */

/** A background of the colour with the eight corner radii (x/y pairs) and a border. */
fun View.setCornerBackground(color: Int, cornerRadii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    r0.b4(this, color, cornerRadii, strokeColor, strokeWidth)

/** A rounded rectangle of the colour with the radius (px) and a border, as the view's background. */
fun View.setRCViewBg(color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
    ViewUtils2.setRoundedRectBackground(this, color, radius, strokeColor, strokeWidth)
