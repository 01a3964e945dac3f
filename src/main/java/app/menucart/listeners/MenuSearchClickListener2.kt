package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.searchv14.data.SearchData

/**
 * On click, tells the menu fragment's view model that search was clicked; nothing happens while
 * the view model is null.
 */
class MenuSearchClickListener2(val fragment: MenuFragment,item:SearchData.SearchItem ):
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.onSearchClicked()
    }
}
