package app.shared.common.view.ext.helpers

import android.view.View
import android.view.ViewGroup
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds

/*
 * View helpers of the dine action strip.
 */

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setBackgroundWithBorder(color: Int, radii: FloatArray, borderColor: Int, borderWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, color, radii, borderColor, borderWidth.toFloat())

/** Sets the margins of the dimension resources that are given; the others keep their values. */
fun View.setMargins(leftSide: Int? = null, topSide: Int? = null, rightSide: Int? = null, bottomSide: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    leftSide?.let { params.marginStart = resources.getDimensionPixelOffset(it) }
    topSide?.let { params.topMargin = resources.getDimensionPixelOffset(it) }
    rightSide?.let { params.marginEnd = resources.getDimensionPixelOffset(it) }
    bottomSide?.let { params.bottomMargin = resources.getDimensionPixelOffset(it) }
    layoutParams = params
}
