package app.ui.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

/*
 * Size, padding and alpha helpers of the menu's horizontal rails (app.menu.adapters.HeroRailSnippetDelegate):
 * the rail measures each item, then gives every item the largest width.
 */

/**
 * Width the view takes when it wraps its content, no wider than the screen, plus [extraPx] pixels.
 */
fun View.measureSize(context: Context, extraPx: Int): Int {
    val maxWidth = context.resources.displayMetrics.widthPixels
    measure(
        View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredWidth + extraPx
}

/** Fixes the view's width to [size] pixels (its height keeps its own layout value). */
fun View.setFixedSize(size: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = size
    layoutParams = params
}

/** Sets [alpha] on every child of the group except [excludedViews]; a null group is left alone. */
fun ViewGroup?.setGroupAlpha(alpha: Float, excludedViews: Collection<View>?) {
    this ?: return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (excludedViews?.contains(child) == true) continue
        child.alpha = alpha
    }
}

/** Pads the view on all four sides by the dimension resource [dimen]. */
fun View?.setPaddingDimen(dimen: Int) {
    this ?: return
    val px = context.resources.getDimensionPixelOffset(dimen)
    setPadding(px, px, px, px)
}
