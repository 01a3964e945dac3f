/*
 * Marks which entry of the menu fab list is highlighted when the observed menu id changes. It
 * stores the id on the fab and flips each row's flag to match.
 */
package app.menucart.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.android.fab.MenuFab

class MenuFabSelectionObserver(private val menuFragment: MenuFragment) :
    Observer<String> {
    override fun onChanged(s: String) {
        val menuFab = menuFragment.binding.menuFab
        menuFab.highlightedMenuId = s
        // The id is stored even when empty, but rows are updated only for a non-empty id, so an
        // empty id leaves existing highlights as they were.
        if (!TextUtils.isEmpty(s)) {
            val menuFabAdapter = menuFab.adapter
            if (menuFabAdapter != null) {
                for (i in 0 until menuFabAdapter.itemCount) {
                    val menuFabData = menuFabAdapter.getItemOrNull(i) as MenuFab.FabListData?
                    if (menuFabData != null) {
                        val shouldSelect: Boolean = menuFabData.menuId.equals(s)
                        // Only rows whose flag actually changes are rebound.
                        if (menuFabData.isHighlighted != shouldSelect) {
                            menuFabData.isHighlighted = shouldSelect
                            menuFab.adapter?.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }
}
