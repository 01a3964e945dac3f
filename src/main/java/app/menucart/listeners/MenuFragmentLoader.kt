/*
 * Hands a fresh MenuFragment to FragmentHelper.replaceFragment for the activity's menu container
 * on every emission; the emitted value itself is ignored.
 */
package app.menucart.listeners

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ui.color.FragmentHelper
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuFragmentLoader(private val menuCartActivity: MenuCartActivity) :
    Observer<Void?> {
    override fun onChanged(aVoid: Void?) {
        val menuFragment = MenuFragment()
        // The activity layout must contain menu_container, or reading its id fails.
        val fragmentContainer = menuCartActivity.findViewById<FrameLayout>(ViewIds.menu_container)
        FragmentHelper.replaceFragment(
            menuFragment, fragmentContainer.id,
            menuCartActivity.supportFragmentManager, "MenuFragment"
        )
    }
}
