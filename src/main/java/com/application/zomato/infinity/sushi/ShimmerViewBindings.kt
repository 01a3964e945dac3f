package com.application.zomato.infinity.sushi

import com.zomato.ui.android.shimmer.ShimmerChildView

/** Binding adapter of the shimmer layouts: rounds a shimmer placeholder's corners to the given radius (in pixels). */
fun setShimmerRoundedCorners(view: ShimmerChildView, radius: Float) {
    view.cornerRadius = radius
}
