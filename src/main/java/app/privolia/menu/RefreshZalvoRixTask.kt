/*
 * Runnable that hides the shared zalvoRixData of the given MenuInteractor when run.
 */
package app.privolia.menu

import app.ui.zalvorix.ZalvoRixUtils

class RefreshZalvoRixTask(private val menuInteractor: MenuInteractor) : Runnable {

    override fun run() {
        ZalvoRixUtils.hideZalvoRix(menuInteractor.zalvoRixData)
    }
}
