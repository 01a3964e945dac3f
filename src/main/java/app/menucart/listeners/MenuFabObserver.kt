/*
 * Updates the menu fab's list and shows its container only when there are items to show.
 */
package app.menucart.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuFabObserver(
    private val fragment: MenuFragment
) : Observer<MenuFabData?> {

    override fun onChanged(fabData: MenuFabData?) {
        fragment.binding.run {
            // Non-null data always replaces the list, and an empty list still hides the container.
            // Null data hides the container without touching the list, so the fab keeps its old
            // items while hidden.
            if (fabData != null) {
                menuFab.setList(fabData.items)
                fabContainer.visibility = if (fabData.items.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                fabContainer.visibility = View.GONE
            }
        }
    }
}
