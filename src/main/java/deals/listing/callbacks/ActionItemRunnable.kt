/*
 * Forwards the stored action item to the presenter's handleGetDealAction, with both remaining
 * arguments null.
 */
package deals.listing.callbacks

import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemRunnable(val outer: TabActionObserver<*>, val data: ActionItemData) : Runnable {
    override fun run() {
        outer.fragment.presenter.handleGetDealAction(data, null, null)
    }
}
