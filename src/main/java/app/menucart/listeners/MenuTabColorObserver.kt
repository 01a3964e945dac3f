/*
 * Applies a page background colour from the observed colour config to a menu tab's root layout and
 * its recycler view. It does nothing while the fragment has no context.
 */
package app.menucart.listeners

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import d.k.d.j.e.k.r0
import app.view.ids.ViewIds

class MenuTabColorObserver(private val menuTabFragment: MenuTabFragment) :
    Observer<MenuColorConfig?> {
    override fun onChanged(colorData: MenuColorConfig?) {
        val context = menuTabFragment.context
        if (context != null) {
            val pageBackgroundColor = r0.W0(
                context, colorData!!.pageBgColor
            )
            // When W0 returns null, both views keep their current background.
            pageBackgroundColor?.let { pageBackgroundColor1 ->
                menuTabFragment.requireView().findViewById<FrameLayout>(ViewIds.root)
                    .setBackgroundColor(pageBackgroundColor1)
                menuTabFragment.requireView().findViewById<ZTouchInterceptRecyclerView>(ViewIds.recyclerView)
                    .setBackgroundColor(pageBackgroundColor1)
            }
        }
    }
}
