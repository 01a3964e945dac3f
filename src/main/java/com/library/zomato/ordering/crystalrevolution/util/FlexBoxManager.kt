package com.library.zomato.ordering.crystalrevolution.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxManager(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    var parentView: View? = null

    /**
     * Returns false only when the main axis is horizontal and the width fits within the parent width; with no parent, width
     * counts as 0.
     */
    override fun canScrollHorizontally(): Boolean {
        return if (isMainAxisDirectionHorizontal() && width <= parentView?.width ?: 0) {
            false
        } else {
            true
        }
    }

    /**
     * The parent is cast to non-null View, so a RecyclerView without a View parent throws here.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        parentView = view.parent as View
    }

}
