/*
 * Shimmer layout that hosts one inflated child layout and applies fixed animation settings. The
 * layout id comes from the shimmer_layout_id attribute. setShimmerLayout inflates a layout only
 * when its id differs from the id kept in the current child's tag, and then replaces any previous
 * child.
 */
package com.zomato.ui.android.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.resources2.Styleable
import ui.theme.ThemeUtils

class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerLayout(context, attrs, defStyle) {

    private var layoutView: View? = null

    init {

        val a = context.theme.obtainStyledAttributes(attrs, Styleable.ShimmerLayout, 0, 0)
        var layoutId = 0

        try {
            layoutId = a.getResourceId(Styleable.ShimmerLayout_shimmer_layout_id, 0)
        } finally {
            a.recycle()
            // Runs in finally, so it is reached even if reading the attribute fails; with id 0 and
            // no child the tag check skips inflation.
            setShimmerLayout(layoutId)
        }

        gradientCenterColorWidth = 0.1f
        maskWidth = 0.5f
        isAutoStart = true
        shimmerAnimationDuration = 700
        setBackgroundColor(ThemeUtils.resolveColor(context, android.R.attr.colorBackground))
        shimmerAngle = 0
    }

    fun setShimmerLayout(layoutId: Int) {
        // A missing child counts as id 0, so asking again for the current id does nothing.
        if ((layoutView?.tag ?: 0) != layoutId) {
            removeAllViews()
            layoutView = LayoutInflater.from(context).inflate(layoutId, this, false)
            layoutView?.tag = layoutId
            addView(layoutView)
        }
    }
}
