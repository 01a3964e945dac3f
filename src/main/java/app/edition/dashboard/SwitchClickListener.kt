/*
 * Sends both switcher actions to the fragment's loadSwitchTransactions with the item and its
 * position, so left and right behave the same here. A click is dropped only when data is non-null
 * and isDisabled is true. Null data, or a null isDisabled, is still forwarded.
 */
package app.edition.dashboard

import com.zomato.library.edition.dashboard.EditionDashboardFragment
import com.zomato.library.edition.dashboard.EditionSwitchData

class SwitchClickListener(private val fragment: EditionDashboardFragment) : EditionSwitcherViewHolder.EditionSwitcherInteraction {
    override fun onRightAction(data: EditionSwitchData?, position: Int) {
        if (data?.isDisabled != true) {
            EditionDashboardFragment.loadSwitchTransactions(fragment, data, position)
        }
    }

    override fun onLeftAction(data: EditionSwitchData?, position: Int) {
        if (data?.isDisabled != true) {
            EditionDashboardFragment.loadSwitchTransactions(fragment, data, position)
        }
    }
}
