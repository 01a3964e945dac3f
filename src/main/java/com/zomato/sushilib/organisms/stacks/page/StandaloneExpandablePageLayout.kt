package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet
import app.resources4.lib.stacks.page.callbacks.LoginCall
import app.resources4.lib.stacks.page.callbacks.PageAnimationListener
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

/**
 * The listeners are registered once in init and never removed, so they live as long as this
 * layout.
 */
class StandaloneExpandablePageLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandablePageLayout(context, attrs) {

    /** Callbacks forwarded from this page's drag and animation events. */
    interface Callbacks {

        // Scroll events

        /**
         * Params see [LoginCall.ViewEventCallbacks.onScroll]
         */
        fun onScroll(
            position: Float,
            offset: Float,
            isExpanded: Boolean,
            isLocked: Boolean,
            isFromUser: Boolean
        )

        // Drag state events

        /**
         * Params see [LoginCall.ViewEventCallbacks.onDragStateChanged]
         */
        fun onDragStateChanged(isDragging: Boolean)

        // Position changed events

        /** Invoked when the viewStack is expanding. */
        fun onExpandStart()

        /** Invoked when the viewStack has finished expanding. */
        fun onExpandEnd()

        // Animation events

        /** Invoked right before the viewStack starts animating. */
        fun onAnimationStart(duration: Long)

        /** Invoked as soon as the viewStack animation completes. */
        fun onAnimationEnd(duration: Long)
    }

    /**
     * In edit mode, placeholders are drawn and the size is enforced after the normal layout pass,
     * so they see the final bounds.
     */
    override fun onLayout(isLayoutChanged: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(isLayoutChanged, l, t, r, b)
        if (isInEditMode) {
            drawEditModePlaceholders()
            // The right and bottom edges are passed as the size, which assumes the left and top
            // edges are zero.
            ensurePageLayoutSize(r, b)
        }
    }

    //
    // Internal state
    //

    internal lateinit var callbacks: Callbacks

    /**
     * Every forwarder below dereferences the lateinit callbacks, so it must be assigned before the
     * first drag or animation event. Otherwise that event throws
     * UninitializedPropertyAccessException.
     */
    init {
        // Forward the ExpandablePageLayout drag and animation events to [callbacks].
        dragHelper.dragListeners.add(object : LoginCall.ViewEventCallbacks {
            override fun onScroll(
                position: Float,
                offset: Float,
                isExpanded: Boolean,
                isLocked: Boolean,
                isFromUser: Boolean
            ) {
                callbacks.onScroll(position, offset, isExpanded, isLocked, isFromUser)
            }

            override fun onDragStateChanged(isDragging: Boolean) {
                callbacks.onDragStateChanged(isDragging)
            }
        })
        animationListeners.add(object : PageAnimationListener {
            override fun onExpandStart() {
                callbacks.onExpandStart()
            }

            override fun onExpandEnd() {
                callbacks.onExpandEnd()
            }

            override fun onAnimationStart(duration: Long) {
                callbacks.onAnimationStart(duration)
            }

            override fun onAnimationEnd(duration: Long) {
                callbacks.onAnimationEnd(duration)
            }
        })

        // The stack reference may already be empty, and then no internal state callbacks are set.
        // The page only works alongside a live SushiCollapsingCardStack.
        SushiCollapsingCardStack.stackReference.get()?.let(
            ::setInternalStateCallbacksForRecyclerView
        )
    }
}
