/*
 * Runnable that updateZalvoRix posts to the main looper; type picks whether it hides or shows the
 * interactor's shared zalvoRixData.
 */
package app.privolia.menu

import app.ui.zalvorix.ZalvoRixUtils

class CartUpdateTask(private val type: Int, private val menuInteractor: MenuInteractor) : Runnable {

    companion object {
        const val HIDE = 0
        const val SHOW = 1
    }

    override fun run() {
        when(type) {
            HIDE -> ZalvoRixUtils.hideZalvoRix(menuInteractor.zalvoRixData)
            SHOW -> ZalvoRixUtils.showZalvoRix(menuInteractor.zalvoRixData)
            else -> throw NullPointerException()
        }
    }
}
