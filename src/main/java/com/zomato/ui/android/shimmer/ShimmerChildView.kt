/*
 * Plain view whose background color and corner radius come from the ShimmerChildView styled
 * attributes. The init block reads bgColor and shimmer_corner_radius and falls back to the default
 * shimmer child color when no bgColor is given. The typed array is recycled in finally, including
 * when reading fails.
 */
package com.zomato.ui.android.shimmer

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import app.resources2.ColorRes
import app.resources2.Styleable
import d.k.d.j.e.k.r0
import ui.shape.CornerRadiusProvider

class ShimmerChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), CornerRadiusProvider {

    override var cornerRadius: Float
        get() = r0.b1(this)
        set(value) {
            r0.y3(this, value)
        }

    init {

        var a: TypedArray? = null

        try {
            a = context.theme?.obtainStyledAttributes(
                attrs,
                Styleable.ShimmerChildView,
                0,
                0
            )

            val defaultBgColor = ColorRes.default_shimmer_child_view_color
            // -1 means no color was given; -1 is also opaque white (0xFFFFFFFF), so an explicit
            // white bgColor also gets the default color.
            var bgColor = -1

            if (a != null) {
                bgColor = a.getColor(Styleable.ShimmerChildView_bgColor, bgColor)
                // The radius is 0 when the attribute is absent; assigning it goes through the
                // setter to r0.y3.
                cornerRadius = a.getDimension(
                    Styleable.ShimmerChildView_shimmer_corner_radius,
                    0f
                )
            }

            setBackgroundColor(if (bgColor == -1) resources.getColor(defaultBgColor) else bgColor)

        } finally {
            a?.recycle()
        }

    }
}
