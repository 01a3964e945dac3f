package com.zomato.ui.android.rangebar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A vertical range bar: its listeners hear the start and end of the chosen range, and the position
 * of the header that follows the thumb.
 */
class ZVerticalRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface RangeChangeListener {
        fun onStartChanged(value: Int)

        fun onEndChanged(value: Int)
    }

    interface PositionChangeListener {
        fun onPositionChanged(position: Int)
    }
}
