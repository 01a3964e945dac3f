/*
 * Calls notifyItemChanged on the adapter for the action button row at the posted index.
 */
package app.capture.listener

class ScrollToItemRunnable(val observer: ButtonEnabledObserver<*>, val index: Int) : Runnable {
    override fun run() {
        observer.fragment.adapter.notifyItemChanged(index)
    }
}
