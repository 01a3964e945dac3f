/*
 * A Container that follows the scroll state of its parent RecyclerView while it is attached to the
 * window. It forwards a state change to its own onScrollStateChanged only when r0.j5 for this
 * container and its parent is at least 0.85. If the parent is not a RecyclerView, no listener is
 * added or removed.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import d.k.d.j.e.k.r0

class NestedContainer : Container {

    /**
     * Holding one listener means the instance removed on detach is the same one added on attach.
     */
    private val scrollListener = ScrollListener()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? RecyclerView)?.removeOnScrollListener(scrollListener)
    }

    private inner class ScrollListener: RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
            // Forward the scroll state only while this container is mostly visible in its parent
            if(r0.j5(this@NestedContainer, parent) >= 0.85){
                // The this@NestedContainer qualifier sends the call to the container's
                // one-argument handler rather than to the listener's own method.
                this@NestedContainer.onScrollStateChanged(state)
            }
        }

    }

}
