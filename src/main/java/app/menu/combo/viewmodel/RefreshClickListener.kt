package app.menu.combo.viewmodel

import android.view.View
import app.callbacks3.ClickListener
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl

/** Reloads the menu of the owning view model when clicked. */
class RefreshClickListener(val viewModel: MenuFragmentViewModelImpl) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.refresh()
    }
}
