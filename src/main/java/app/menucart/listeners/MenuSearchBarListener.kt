/*
 * Sends search bar text to the view model through showMessage: the queried text on a search, and
 * an empty string when the search is cleared. The other callbacks do nothing.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.zomato.ui.lib.molecules.VSearchBar

class MenuSearchBarListener(private val fragment: MenuSearchFragment) : VSearchBar.OnTextChangeListener {
    override fun onLeftIconClicked() {

    }

    override fun onSearchQueried(text: String) {
        fragment.viewModel?.showMessage(text)
    }

    override fun onSearchCleared(clearedText: String) {
        fragment.viewModel?.showMessage("")
    }

    override fun onPendingSearchCancelled() {

    }

}
