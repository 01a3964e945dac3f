package app.resources4.lib.stacks.page.callbacks

/**
 * Animation events of an expandable page. "Expand" is said of the view stack behind the page:
 * it expands again while the page collapses.
 */
interface PageAnimationListener {
    /** The page starts to collapse (the stack behind it starts expanding). */
    fun onExpandStart()

    /** The page has collapsed (the stack behind it is expanded). */
    fun onExpandEnd()

    fun onAnimationStart(duration: Long)

    fun onAnimationEnd(duration: Long)
}
