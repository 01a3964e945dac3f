package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.toggleBookmark

/** The menu toolbar's bookmark icon: toggles the restaurant's bookmark (after login if needed). */
class MenuViewClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        v ?: return
        fragment.toggleBookmark(v)
    }
}
