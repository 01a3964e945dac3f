package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment

/** A menu toolbar icon that asks the view model to load the menu again. */
class MenuRetryClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.onRetry()
    }
}
