/*
 * A deferred task that hides the given progress loader when it runs.
 */
package app.menucart.listeners

import app.ui.kit.android.widgets.tooltip.ProgressController

class LoaderRunnable(private val loader: ProgressController) : Runnable {
    override fun run() {
        loader.showLoader(false)
    }
}
