/*
 * Extends HorizontalScrollView so that outside code can observe scrolling through a single
 * optional listener. The four scroll values received by onScrollChanged are passed on in the same
 * order, matching the listener's scrollX, scrollY, oldScrollX and oldScrollY parameters.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorizontalScrollViewWithScrollListener : HorizontalScrollView {

    interface OnScrollChangedListener {
        fun onScrolled(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * Holds one listener only; each call to setOnScrollChangedListener replaces the previous one.
     */
    private var scrollChangedListener:
            OnScrollChangedListener? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    /**
     * This four-argument constructor calls the HorizontalScrollView constructor that takes a style
     * resource, which the platform provides only from API 21.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onScrollChanged(
        initialValue: Int,
        updatedValue: Int,
        lastValue: Int,
        newValue: Int
    ) {
        // The base handling runs first, so the view has finished its own scroll work before the
        // listener is told.
        super.onScrollChanged(initialValue, updatedValue, lastValue, newValue)
        scrollChangedListener?.onScrolled(initialValue, updatedValue, lastValue, newValue)
    }

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener) {
        this.scrollChangedListener = onScrollChangedListener
    }
}
