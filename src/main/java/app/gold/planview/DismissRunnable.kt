/*
 * Posted runnable that tells the popup's listener, if there is one, to auto-dismiss.
 */
package app.gold.planview

class DismissRunnable(private val popup: GoldUnlockPopup) : Runnable {
    override fun run() {
        popup.listener?.onAutoDismiss()
    }
}
