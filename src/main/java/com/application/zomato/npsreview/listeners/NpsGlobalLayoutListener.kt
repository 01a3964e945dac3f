package com.application.zomato.npsreview.listeners

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.npsreview.view.RatingScaleItemView

/**
 * After the page's first layout with the rating question in it, lets the rating buttons draw past
 * their parents (no clipping up to the fragment's root), then stops listening.
 */
class NpsGlobalLayoutListener(private val fragment: NpsReviewPageItemsFragment,
                              private val ratingItem: RatingScaleItemView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = fragment.view ?: return
        var parent = ratingItem.parent as? ViewGroup ?: return
        parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        while (true) {
            parent.clipChildren = false
            parent.clipToPadding = false
            if (parent === root) break
            parent = parent.parent as? ViewGroup ?: break
        }
    }
}
