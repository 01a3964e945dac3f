package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * On click, calls the menu view model's onBackPressed; with no view model, the click does nothing.
 */
class MenuCheckoutClickListener2(val fragment: MenuFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.viewModel?.onBackPressed()
    }
}
