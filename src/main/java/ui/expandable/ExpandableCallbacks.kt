/*
 * Declares the hooks an expandable element calls as it opens, settles, is pulled, is cancelled or
 * scrolls.
 */
package ui.expandable

interface ExpandableCallbacks {
    fun onOpen()
    fun onSettled(open: Boolean)
    fun onPullStart()
    fun onPullEnd()
    fun onCancel()
    fun onScroll(delta: Float, progress: Float)

    /**
     * Implements every hook as a no-op, for places that need an instance but no reaction.
     */
    class EmptyExpandableCallbacks : ExpandableCallbacks {
        override fun onOpen() {}
        override fun onSettled(open: Boolean) {}
        override fun onPullStart() {}
        override fun onPullEnd() {}
        override fun onCancel() {}
        override fun onScroll(delta: Float, progress: Float) {}
    }
}
