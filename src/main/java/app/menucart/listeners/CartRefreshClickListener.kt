package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment

/** The menu toolbar's search icon: tells the view model that search was tapped. */
class CartRefreshClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.onSearchClicked()
    }
}
