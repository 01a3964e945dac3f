package com.library.zomato.ordering.menucart.viewmodels

import analytics.SingleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.MenuTabViewModelImpl
import app.menucart.tracking.MenuCartTracker
import com.library.zomato.ordering.data.ZMenuItem

/**
 * The menu's search sheet: a menu tab whose text is a search query; each query posts the matching
 * items of the whole menu, grouped by menu tab.
 */
class MenuSearchViewModel(
    menuTabID: String,
    interactor: MenuCustomisationInteractor,
    tracker: MenuCartTracker?
) : MenuTabViewModelImpl(menuTabID, interactor, tracker) {

    override fun showMessage(message: String) {
        val handler = getCustomisationHandler()
        handler.setSearchQuery(message)
        val params = handler.getMenuPageData() ?: return
        val items = HashMap<String, ZMenuItem>()
        handler.menuItemsMap?.forEach { (id, item) -> if (id != null && item != null) items[id] = item }
        // tab id -> (tab name, ids of the items in its menus)
        val tabs = LinkedHashMap<String, Pair<String, Set<String>>>()
        handler.menuInfo?.menuTabs?.filterNotNull()?.forEach { tab ->
            val ids = tab.menus.orEmpty().filterNotNull().flatMap { it.categories.orEmpty() }
                .flatMap { it.items.orEmpty() }.mapNotNull { it.id }.toSet()
            tabs[tab.id ?: ""] = Pair(tab.name ?: "", ids)
        }
        cartItemsLD.value = SingleEvent(actions.buildRvData(items, tabs, params, message))
    }

    class Factory(
        private val menuTabID: String,
        private val interactor: MenuCustomisationInteractor,
        private val tracker: MenuCartTracker?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MenuSearchViewModel(menuTabID, interactor, tracker) as T
        }
    }
}
