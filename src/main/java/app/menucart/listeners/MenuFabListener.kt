/*
 * Forwards menu FAB events to the menu fragment's view model. A menu click calls onResume, and an
 * item click calls onFabClicked. Both do nothing without a view model.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.android.fab.MenuFab

class MenuFabListener(private val fragment: MenuFragment) : MenuFab.FabClickListener {

    override fun onMenuClick() {
        fragment.viewModel?.onResume()
    }

    override fun onFabClick(fabListData: MenuFab.FabListData, position: Int) {
        fragment.viewModel?.onFabClicked(fabListData, position)
    }
}
