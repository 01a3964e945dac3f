/*
 * Applies a per-tab boolean array to the bottom bar through setTabSelected(index, value). For
 * example, [false, true] deselects tab 0 and selects tab 1. A null array, or a bar that is not a
 * TabSelectionListener, changes nothing.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.tabs.TabSelectionListener
import com.application.zomato.tabbed.home.HomeActivity

class TabHighlightObserver(val activity: HomeActivity) : Observer<BooleanArray> {
    override fun onChanged(t: BooleanArray?) {
        t?.let {
            for (index: Int in it.indices) {
                val binding = HomeActivity.getBinding(activity)
                val navigationBar = binding.bottomNavBar as? TabSelectionListener
                navigationBar?.setTabSelected(index, it[index])
            }
        }
    }

}
