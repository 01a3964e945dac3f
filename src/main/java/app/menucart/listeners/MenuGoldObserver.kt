/*
 * Applies each gold element update to the menu screen. It posts a GoldFabUpdater to the fab, binds
 * the data to the gold snackbar presenter, and starts a transition on the bottom container.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuGoldObserver(private val fragment: MenuFragment) : Observer<GoldElementData?> {

    override fun onChanged(data: GoldElementData?) {
        with(fragment.binding) {
            // Posting defers the fab update to a later pass of the fab's message queue instead of
            // running it now.
            menuFab.post(GoldFabUpdater(fragment, data))
            fragment.goldSnackBarPresenter?.bind(data)
            // Changes to the bottom container made after this call and before the next frame are
            // animated; passing null uses the default transition.
            TransitionManager.beginDelayedTransition(bottomContainer, null)
        }
    }
}
