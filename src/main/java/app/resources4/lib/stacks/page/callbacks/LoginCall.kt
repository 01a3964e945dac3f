package app.resources4.lib.stacks.page.callbacks

/**
 * Callbacks of a page's drag (the pull that moves an expandable page).
 */
interface LoginCall {

    interface ViewEventCallbacks {
        /**
         * One step of a pull: the step moved, the page's translation after it, whether the pull
         * goes down, whether it goes up, and whether the dismiss threshold is reached.
         */
        fun onScroll(position: Float, offset: Float, isExpanded: Boolean, isLocked: Boolean, isFromUser: Boolean)

        /** The pull ended; true when it ended past the dismiss threshold. */
        fun onDragStateChanged(isDragging: Boolean)
    }
}
