package app.watch.player2

import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

class ScrollRunnable(
    private val observer: ScrollIndexObserver,
    private val index: Int
) : Runnable {

    /**
     * Runs after a post so the list has children to measure.
     */
    override fun run() {
        val container = observer.activity.findViewById<Container>(app.view.ids.ViewIds.rv)
        // Bottom padding of half the first child's height, once it has been laid out
        container.getChildAt(0)?.let {
            // A zero height means the child is not laid out yet, so the padding is left as it was.
            if (it.height > 0) {
                container.setPadding(0, 0, 0, it.height / 2)
            }
        }
        // Moves to the item before the target first, then to the target itself.
        container.scrollToPosition(index - 1)
        container.smoothScrollToPosition(index)
        observer.activity.setCurrentItem(index)
    }
}
