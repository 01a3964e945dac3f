package sushi.common.view.util.ext.core

import android.view.View
import android.view.ViewGroup
import d.k.d.j.e.k.r0

/*
 * Layout helpers of the multi-tag view (ZMultiTagView).
 */

/** The element at the index, or null when the list is null or has no such index. */
fun <T> List<T>?.getOrNull(index: Int): T? = r0.H1(this, index)

/** Runs the block after every layout change of the view. */
fun View.onLayoutChange(block: () -> Unit) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> block() }
}

/** Sets the bottom margin in pixels; views without margin layout params are left as they are. */
fun View.setLinearlayoutBottomMargin(bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = bottom
    layoutParams = params
}

/** Sets the end margin from a dimension resource. */
fun View.setRelativelayoutEndMargin(endDimenRes: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = resources.getDimensionPixelOffset(endDimenRes)
    layoutParams = params
}

/** Sets the top margin in pixels; null keeps the current one. */
fun View.setRelativelayoutTopMargin(top: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    top?.let { params.topMargin = it }
    layoutParams = params
}

/** A round background of the fill colour with a border of the colour and width (pixels). */
fun View.setRoundRectShape(fillColor: Int, strokeColor: Int, strokeWidth: Int) =
    r0.x3(this, fillColor, strokeColor, strokeWidth)
