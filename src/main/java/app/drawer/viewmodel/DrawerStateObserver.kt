/*
 * Copies each non-null SideMenuData emission into the state LiveData of the fragment's view model.
 */
package app.drawer.viewmodel

import androidx.lifecycle.Observer
import com.application.zomato.user.drawer.DrawerFragment
import app.pagedata.SideMenuData

class DrawerStateObserver<T>(val fragment: DrawerFragment) : Observer<SideMenuData?> {
    override fun onChanged(it: SideMenuData?) {
        // Null emissions are ignored, so the last state stays in place.
        it?.let { state ->
            fragment.viewModel?.state?.value = state
        }
    }

}
